/*
 * Pages through the current event's hotels two at a time, inflating a VenueHotelBinding into the
 * container for each page and binding a HotelItem into each half.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zoho.backstage.model.eventDetails.EventDetails

class HotelPagerAdapter(private val context: Context) : PagerAdapter() {
    private val hotels = EventDetails.instance.hotels
    /**
     * The page count is half the hotel count, rounded: 5 hotels gives round(2.5) = 3 pages, and 4
     * hotels gives 2.
     */
    override fun getCount() = if(hotels.isNullOrEmpty()) 0 else Math.round((hotels.size / 2.0f))  //roundoff to upper value

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // each page shows two hotels; the last page steps back one when no second hotel follows
        var index = position
        // With 5 hotels, page 2 gives index 4; because 5 >= 5, it steps back to 3 and shows hotels
        // 3 and 4, so hotel 3 also appears on page 1.
        if(index != 0) {
            index *= 2
            if((index + 1) >= hotels!!.size) index--
        }

        // Passing attachToRoot as true adds the page to the container here; the returned root is
        // the object that destroyItem removes and isViewFromObject matches.
        val binding = VenueHotelBinding.inflate(LayoutInflater.from(container.context), container, true)

        //bind position x
        val hotel1 = hotels!![index]!!
        binding.firstItem.bindViewModel(HotelItem(context, hotel1))

        //bind position x + 1
        if((index+1) < hotels.size) {
            val hotel2 = hotels[index+1]!!
            binding.secondItem.bindViewModel(HotelItem(context, hotel2))
        }
        else {
            // Only a one-hotel list reaches this branch, because later pages step back to keep a
            // pair. The posted block runs after layout, when the root's width is known, and sets
            // the lone card to half that width.
            binding.secondItem.root.visibility = View.GONE //hide
            binding.root.post {
                binding.firstItem.root.layoutParams = binding.firstItem.root.layoutParams.apply { width = binding.root.width / 2 }
            }
        }
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any) = view === obj
}
