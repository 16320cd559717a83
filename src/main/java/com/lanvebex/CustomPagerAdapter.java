/*
 * Builds one pager page per position: it inflates pager_item and puts the string at that index of
 * text into its pager_text view, so an index past the end of text throws.
 */
package com.lanvebex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Intro pages: one page per entry in `text`, showing that text alone, so the invitation lists stay
 * empty.
 */
public class CustomPagerAdapter extends InvitationPagerAdapter {

    public CustomPagerAdapter(Context context, ArrayList<String> txt, ArrayList<Integer> img) {
        super(context, txt, img, new ArrayList<String>(), new ArrayList<String>());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);

        TextView textView = itemView.findViewById(R.id.pager_text);
        textView.setText(text.get(position));

        // The page is attached to the container here, and the view itself is returned as the
        // page's key.
        container.addView(itemView);
        return itemView;
    }
}
