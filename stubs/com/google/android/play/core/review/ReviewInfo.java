// Stand-in for Play In-App Review's ReviewInfo: what the review request returns and launchReviewFlow takes.
package com.google.android.play.core.review;

public final class ReviewInfo {
}
