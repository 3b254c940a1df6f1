/*
 * Shows the entries of MainActivity.articles as a vertical list, reusing the carousel layout with
 * its second relative layout hidden and a fixed heading text. The binding is created in
 * onCreateView, used in onViewCreated and cleared in onDestroyView, so it is non-null only between
 * those callbacks. The first entry's image is preloaded through Glide before the CardAdapter is
 * attached.
 */
package galmevo.tarotspread.tarotanimals

import adapter.CardAdapter
import app.binding.CarouselLayoutBinding
import app.tarot.ui.ImageRequestListener
import app.tarot.ui.ItemInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions

class articles : Fragment() {
    @JvmField var binding: CarouselLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CarouselLayoutBinding.inflate(inflater,container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; any binding!! use after this point
        // throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.textView2.text = getString(R.string.card_you_got)

        binding!!.relativeLayout2.visibility = View.GONE

        // Preload the image of the first selected card
        val request = com.bumptech.glide.Glide.with(requireView())
            .load((MainActivity.articles[0] as ItemInfo).imageUrl)
            .apply(RequestOptions().override(150,300))
            .listener(ImageRequestListener(this, 2))
        // preload only warms Glide's cache at 150 by 300; index 0 needs MainActivity.articles to
        // be non-empty with an ItemInfo first, or it throws.
        request.preload()

        // RecyclerView   *******************************************************
        binding!!.recyclerView1.setHasFixedSize(true)
        binding!!.recyclerView1.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        var adapter: CardAdapter? = null
        // With no context the adapter stays null, so the list gets no adapter and c() is skipped.
        context?.let{
            adapter = CardAdapter(it, activity as MainActivity, MainActivity.articles)
        }

        binding!!.recyclerView1.adapter = adapter
        adapter?.c()
    }

}
