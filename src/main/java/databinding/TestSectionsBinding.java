package databinding;

import N1.z_2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.o16i.flashcards.R;

/**
 * The quiz tab's list has the same views as the flash-card tab's.
 */
public final class TestSectionsBinding extends SectionsBinding {

    public TestSectionsBinding(FrameLayout root, RecyclerView sectionList) {
        super(root, sectionList);
    }

    /**
     * The list is required. If it is missing, this throws with the resource name in the message.
     */
    public static TestSectionsBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) z_2.u(view, R.id.testSectionsRecyclerView);
        if (recyclerView == null) {
            String missingId = view.getResources().getResourceName(R.id.testSectionsRecyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TestSectionsBinding((FrameLayout) view, recyclerView);
    }
}
