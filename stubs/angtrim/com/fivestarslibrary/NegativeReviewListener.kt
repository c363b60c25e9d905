// Stand-in for the FiveStarsLibrary (angtrim.com.fivestarslibrary.NegativeReviewListener): only the members this app calls.
package angtrim.com.fivestarslibrary

/** Told when the user gives a low rating. */
interface NegativeReviewListener {
    fun onNegativeReview(rating: Int)
}
