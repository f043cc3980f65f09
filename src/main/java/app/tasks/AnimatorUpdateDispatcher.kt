/*
 * Pushes each frame's animated Float into the target that kind selects, as an alpha, a progress
 * value or angle, a slide offset, a scale or an input-layout value; the last kind only invalidates
 * a SheetOffsetCallback. Target and kind are never checked against each other, so a mismatched
 * pair fails with ClassCastException on the first frame.
 */
package app.tasks

import android.animation.ValueAnimator
import android.widget.TextView
import app.drawable.SheetOffsetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.mikhaellopez.circularprogressbar.CircularProgressBar

// Forwards each animation frame to the target selected by kind.
class AnimatorUpdateDispatcher(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(animation: ValueAnimator)
    {
        when (kind) {
            0 -> {
                // Maps a 0..1 fraction to a 0..255 alpha: 0.5f gives 127.5, which toInt truncates
                // to 127.
                val alpha = ((animation.animatedValue as Float) * 255.0f).toInt()
                val scrollbar = target as androidx.recyclerview.widget.b_2
                scrollbar.c.setAlpha(alpha)
                scrollbar.d.setAlpha(alpha)
                scrollbar.s.invalidate()
            }

            1 -> {
                // A frame whose value is not a Float changes nothing.
                val floatValue = (animation.animatedValue as? Float) ?: return
                val bar = target as CircularProgressBar
                if (bar.indeterminateMode) {
                    CircularProgressBar.b(bar, floatValue)
                } else {
                    bar.progress = floatValue
                }
                if (bar.indeterminateMode) {
                    // Progress 25 gives 90 degrees; depending on CircularProgressBar.e(bar.L) it
                    // is negated or not, then offset by 270, giving 180 or 360.
                    val angle = floatValue * 360 / 100
                    CircularProgressBar.c(bar, (if (!CircularProgressBar.e(bar.L)) -angle else angle) + 270.0f)
                }
            }

            2 -> {
                val slideOffset = animation.animatedValue as Float
                (target as BottomSheetBehavior<*>).i?.m(slideOffset)
            }

            3 -> {
                val pendingValue = animation.animatedValue as Float
                val view = target as TextView
                // The same value scales both axes, so the text keeps its proportions.
                view.scaleX = pendingValue
                view.scaleY = pendingValue
            }

            4 -> (target as TextInputLayout).I0.k(animation.animatedValue as Float)

            else -> (target as SheetOffsetCallback).invalidateSelf()
        }
    }
}
