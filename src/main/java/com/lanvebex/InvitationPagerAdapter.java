/*
 * Builds the pages of an invitation pager, one per entry in the body-text list, each with a
 * header, body text and a location button. The text, header and coordinate lists are read by the
 * same page position. The header and coordinate lists must therefore hold at least as many entries
 * as the text list. Tapping the location button turns that page's coordinate string into a maps
 * URL and opens it in the Google Maps app.
 */
package com.lanvebex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class InvitationPagerAdapter extends PagerAdapter{
 Context mContext;
    ArrayList<String> text=new ArrayList<>();
    ArrayList<Integer> image=new ArrayList<>();
    ArrayList<String> text2=new ArrayList<>();
    ArrayList<String> latlong=new ArrayList<>();

    LayoutInflater mLayoutInflater;

    public InvitationPagerAdapter(Context context, ArrayList<String> txt, ArrayList<Integer> img,ArrayList<String> txt2,ArrayList<String> latlo) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        text=txt;
        image=img;
        text2=txt2;
        latlong=latlo;
    }


    @Override
    public int getCount() {
        // The page count comes from the body texts alone, while headers and coordinates are read
        // at the same positions.
        return text.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is the inflated page returned by instantiateItem, so the cast expects the
        // item layout's root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    /**
     * Only prints the size of the given list; the adapter's own lists are left as they are.
     */
    public void getmapdata(ArrayList<String> latlo){
        System.out.println("lat size"+latlo.size());

    }
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.in_pager_item, container, false);

        ImageView imageView = itemView.findViewById(R.id.pager_image);
        ImageView location = itemView.findViewById(R.id.location);
        // The image list is not read when building a page, and the picture view is always hidden.
        imageView.setVisibility(View.GONE);
        TextView textView = itemView.findViewById(R.id.pager_text);
        TextView in_header=itemView.findViewById(R.id.in_header) ;

        textView.setText(text.get(position));
        in_header.setText(text2.get(position)) ;

        container.addView(itemView);
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (latlong.get(position)!=null){

                    // Stored as "latitude,longitude"
                    String[] separated = latlong.get(position).split(",");
                    String label = "Welcome!!";
                    // For example "12.9,77.5" splits into "12.9" and "77.5", giving a query of
                    // loc:12.9,77.5 (Welcome!!).
                    String uriString = "http://maps.google.com/maps?q=loc:" + separated[0] + "," + separated[1]+ " (" + label + ")";
                    Uri gmmIntentUri = Uri.parse(uriString);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Naming the class makes the intent go straight to the Maps activity rather
                    // than letting the system choose a handler.
                    mapIntent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");

                    mContext.startActivity(mapIntent);
                }
            }
        });
        return itemView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Same cast as in isViewFromObject; this removes the page that instantiateItem added to
        // the container.
        container.removeView((LinearLayout) object);
    }
}
