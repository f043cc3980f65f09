/*
 * Shows a full-screen premium offer. A inflates the layout, checks the required views one by one,
 * builds a feature row per string, wires the close and continue buttons, and asks for offerings
 * when no premium state is held; G observes that state and switches to the loading state if
 * premium is already owned. prepareFullScreen and J work as a pair on the host activity, flipping
 * the action bar's p flag, the root view padding and the bottom bar's visibility.
 * navigateAfterFirstEntry, run at most once, either finishes onboarding or walks the back stack,
 * and showDialog shows a one-time dialog stored on App.
 */
package com.o16i.flashcards.ui

import app.dispatch.RunnableTask
import N1.z_2
import V4.GetPremiumBinding
import app.support.DialogClickListener
import app.ui.listeners.PremiumClickListener
import app.ui.listeners.PremiumPlansObserver
import Y4.OnboardingCallback
import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.o16i.flashcards.App
import com.o16i.flashcards.AppUtils
import com.o16i.flashcards.EdgeToEdgeActivity
import com.o16i.flashcards.R
import com.o16i.flashcards.models.PremiumPlansModel
import com.o16i.flashcards.ui.onboarding.OnboardingActivity
import h0.s_2
import h0.v_2
import r0.I_2
import r0.t_2
import v2.TopLevelDestinations
import java.util.Locale

class GetPremiumFragment : s_2() {

    /**
     * Set in A once every required view is found and cleared in B; setLoading returns early while
     * it is null, and navigateAfterFirstEntry needs it set.
     */
    @JvmField
    var binding: GetPremiumBinding? = null
    /**
     * Filled in y only when the host implements OnboardingCallback; navigateAfterFirstEntry casts
     * it to OnboardingActivity on a first entry.
     */
    var onboardingCallback: OnboardingCallback? = null
    @JvmField
    var plansModel: PremiumPlansModel? = null
    /**
     * Makes navigateAfterFirstEntry act at most once per fragment instance.
     */
    var navigationHandled = false
    /**
     * Makes showDialog show its dialog at most once per fragment instance.
     */
    var dialogShown = false
    @JvmField
    var displayMode = 1

    companion object {

        private const val DIALOG_TITLE = R.string.premium_dialog_title
        private const val DIALOG_BUTTON = R.string.premium_dialog_button
        private const val MAX_PERCENT = 100.0

        @JvmStatic
        fun calculateDiscountPercent(yearlyCents: Long, weeklyCents: Long): String {
            // Compares a year of weekly billing with the yearly price: weekly 499 and yearly 2999
            // give a total of 25948, then (25948 - 2999) * 100 / 25948 ≈ 88.4, formatted as "88%";
            // a yearly price above 52 weeks is clamped to "0%".
            val weeklyTotal = (weeklyCents * 52L).toDouble()
            var discount = (weeklyTotal - yearlyCents) * MAX_PERCENT / weeklyTotal
            if (discount < 0.0) {
                discount = 0.0
            }
            // Rounded to no decimals, using the default locale's number format.
            return String.format(Locale.getDefault(), "%.0f%%", discount)
        }
    }

    override fun A(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): View {
        prepareFullScreen()
        val view = inflater.inflate(R.layout.fragment_get_premium, group, false)
        // missingId always holds the id being looked up, so the thrown message names the first
        // view not found; if title_view is missing, the lookups stop there and its name is
        // reported.
        var missingId = R.id.continue_button
        val continueButton = z_2.u(view, R.id.continue_button) as MaterialButton?
        if (continueButton != null) {
            missingId = R.id.plans_container
            val plansContainer = z_2.u(view, R.id.plans_container) as LinearLayout?
            if (plansContainer != null) {
                missingId = R.id.title_view
                val titleView = z_2.u(view, R.id.title_view) as TextView?
                if (titleView != null) {
                    missingId = R.id.subtitle_view
                    val subtitleView = z_2.u(view, R.id.subtitle_view) as TextView?
                    if (subtitleView != null) {
                        missingId = R.id.close_view
                        val closeView = z_2.u(view, R.id.close_view) as ImageView?
                        if (closeView != null) {
                            missingId = R.id.progress_bar
                            val progressBar = z_2.u(view, R.id.progress_bar) as CircularProgressBar?
                            if (progressBar != null) {
                                missingId = R.id.footer_view
                                val footerView = z_2.u(view, R.id.footer_view) as TextView?
                                if (footerView != null) {
                                    missingId = R.id.features_list
                                    val featuresList = z_2.u(view, R.id.features_list) as RecyclerView?
                                    if (featuresList != null) {
                                        // The inflated root must be a NestedScrollView or the cast
                                        // throws.
                                        binding = GetPremiumBinding(
                                            view as NestedScrollView,
                                            continueButton,
                                            plansContainer,
                                            titleView,
                                            subtitleView,
                                            closeView,
                                            progressBar,
                                            footerView,
                                            featuresList
                                        )

                                        // điền danh sách tính năng
                                        val features = p().getStringArray(R.array.premium_features)
                                        // Feature rows are added to plansContainer, one per string
                                        // in premium_features; an empty array adds none.
                                        val featureContainer = binding!!.plansContainer
                                        val layoutInflater = LayoutInflater.from(m())
                                        for (feature in features) {
                                            val itemView = layoutInflater.inflate(R.layout.item_feature, featureContainer, false)
                                            val titleText = itemView.findViewById<TextView>(R.id.title_text)
                                            val iconView = itemView.findViewById<ImageView>(R.id.icon_image)
                                            titleText.text = feature
                                            // Scaled pixels, so the size follows the user's font scale.
                                            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
                                            val context = O()
                                            var typeface: Typeface? = null
                                            // For a restricted context the typeface stays null,
                                            // and setting null gives the text the default
                                            // typeface.
                                            if (!context.isRestricted) {
                                                typeface = D.s_2.a(context, R.font.inter_medium, TypedValue(), 0, null,
                                                    false, false)
                                            }
                                            titleText.typeface = typeface
                                            iconView.setImageResource(R.drawable.ic_feature_check)
                                            featureContainer.addView(itemView)
                                        }

                                        binding!!.closeView.setOnClickListener(PremiumClickListener(this, 3))

                                        binding!!.continueButton.setOnClickListener(PremiumClickListener(this, 4))

                                        // Offerings are requested only when premiumState holds no
                                        // value yet.
                                        val premiumState = App.premiumManager.premiumState.value
                                        if (premiumState == null) {
                                            val manager = App.premiumManager
                                            manager.purchases.getOfferings(TopLevelDestinations(manager, 11))
                                        }

                                        return binding!!.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the id is turned into its resource name for the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun B() {
        // đánh dấu callback vòng đời đã được gọi
        Q = true
        // Clears both manager references so they no longer point at this fragment once its binding
        // is dropped.
        App.premiumManager.premiumFragment = null
        App.premiumManager.restoreFragment = null
        binding = null
    }

    override fun G() {
        Q = true
        prepareFullScreen()
        val premiumState = App.premiumManager.premiumState
        val owner = b0
            ?: throw IllegalStateException(
                "Can't access the Fragment View's LifecycleOwner for " + this +
                    " when getView() is null i.e., before onCreateView() or after onDestroyView()"
            )
        premiumState.observe(owner, PremiumPlansObserver(this, 0))
        // With premium already owned, the loading state hides the features and disables every
        // control.
        if (App.premiumManager.hasPremium) {
            setLoading(true)
        }
    }

    /**
     * Undoes prepareFullScreen: p goes back to false only if it was set, a task is posted on the
     * root view, and the bottom bar is shown again.
     */
    override fun J() {
        Q = true
        // The host must be an EdgeToEdgeActivity, or the cast throws.
        val activity = N() as EdgeToEdgeActivity
        if (activity.o() != null) {
            val actionBar = activity.o()
            if (actionBar.p) {
                actionBar.p = false
                actionBar.i(false)
            }
            val rootView = activity.rootView
            if (rootView != null) {
                rootView.post(RunnableTask(activity, 4))
            }
        }
        activity.findViewById<View>(R.id.nav_view)?.visibility = View.VISIBLE
    }

    private fun prepareFullScreen() {
        val activity = N() as EdgeToEdgeActivity
        if (activity.o() != null) {
            activity.o().e(false)
            val actionBar = activity.o()
            if (!actionBar.p) {
                actionBar.p = true
                actionBar.i(false)
            }
            // áp dụng inset thủ công cho root view
            val rootView = activity.rootView
            if (rootView != null) {
                // Pads with the current insets right away; rootWindowInsets is null while the view
                // is detached, which leaves the padding as it was.
                val winInsets = rootView.rootWindowInsets
                if (winInsets != null) {
                    val insets = winInsets.getInsets(7)
                    rootView.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                }
            }
        }
        // A missing nav_view is skipped by the safe call.
        activity.findViewById<View>(R.id.nav_view)?.visibility = View.GONE
    }

    fun setLoading(loading: Boolean) {
        if (binding == null) return
        // Swaps the features list for the progress bar and toggles every control together, so they
        // never disagree; after B the null binding makes this a no-op.
        binding!!.featuresList.visibility = if (loading) View.GONE else View.VISIBLE
        binding!!.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        binding!!.continueButton.isEnabled = !loading
        binding!!.closeView.isEnabled = !loading
        binding!!.footerView.isEnabled = !loading
        binding!!.subtitleView.isEnabled = !loading
        binding!!.titleView.isEnabled = !loading
    }

    fun navigateAfterFirstEntry() {
        if (navigationHandled) return
        navigationHandled = true

        // disable nút close
        binding!!.closeView.isEnabled = false

        val prefs =
            App.instance.getSharedPreferences(AppUtils.getPreferencesName(), Context.MODE_PRIVATE)
        // A missing key counts as a first entry, since the default is true.
        val isFirstEntry = prefs.getBoolean("IsFirstEntry", true)

        // gọi lại onPrepareOptionsMenu để cập nhật menu
        N().invalidateOptionsMenu()

        if (isFirstEntry) {
            (onboardingCallback as OnboardingActivity).finishOnboarding()
        } else {
            val navController = NavHostFragment.findNavController(this)
            // The back stack is walked from the top and the top entry is skipped, so with entries
            // [A, B, top] the search starts at B and takes the first entry whose b is not an I_2.
            val backStackIterator = navController.b.f.reversed().iterator()
            // bỏ qua phần tử đầu tiên
            if (backStackIterator.hasNext()) backStackIterator.next()
            val entryAfterHome = backStackIterator.asSequence()
                .firstOrNull { (it as t_2).b !is I_2 }

            if (entryAfterHome != null) {
                val state = navController.b
                // An empty back stack ends the method with no further step.
                if (state.f.isEmpty()) {
                    return
                }
                // The id passed to k comes from state.f(), not from entryAfterHome, which only
                // decides whether this step runs; b() runs only when k returns true.
                val target = state.f()!!.b.e
                if (state.k(target, true, false)) {
                    state.b()
                }
            }
        }
    }

    fun showDialog() {
        // Returns early when the dialog was already shown, when t() is false or when m() is null,
        // so the builder below always gets a non-null m().
        if (dialogShown || !t() || m() == null) return
        dialogShown = true

        val dialog: AlertDialog.Builder = AlertDialog.Builder(m())
        dialog.setTitle(DIALOG_TITLE)
        // The builder makes the dialog non-cancelable, but the call on the created dialog below
        // makes it cancelable, and that later call wins.
        dialog.setCancelable(false)
            .setPositiveButton(DIALOG_BUTTON, DialogClickListener(1))

        // Kept on App.instance, so it stays reachable after this fragment is gone.
        App.instance.dialog = dialog.create()
        App.instance.dialog?.setCancelable(true)
        App.instance.dialog?.show()
    }

    override fun y(activity: v_2) {
        super.y(activity)
        // Any other host leaves onboardingCallback null.
        if (activity is OnboardingCallback) {
            onboardingCallback = activity
        }
    }
}
