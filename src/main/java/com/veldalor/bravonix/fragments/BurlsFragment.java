package com.veldalor.bravonix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.BurlListAdapter;

import com.veldalor.bravonix.BravoNixCache;
import com.veldalor.bravonix.helpers.RVLinearLayoutManagerWrapper;
import com.veldalor.bravonix.model.BURL;
import com.veldalor.bravonix.model.Folder;
import com.veldalor.bravonix.safety.R;

import java.util.List;

public class BurlsFragment extends Fragment {

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_burls, container, false);

      // The folder index arrives as a string under "folderPositionBundleKey". A non-numeric value
      // makes parseInt throw.
      Bundle args = getArguments();

      if (args != null) {
         String folderPosition = args.getString("folderPositionBundleKey");

         if (folderPosition != null) {
            final int index = Integer.parseInt(folderPosition);

            // An index outside the cached folder list, or no list at all, leaves the view with no
            // header or items.
            if (BravoNixCache.folders != null && index >= 0 && index < BravoNixCache.folders.size()) {
               Folder folder = BravoNixCache.folders.get(index);
               ((TextView) view.findViewById(R.id.tv_head)).setText(folder.name);

               RecyclerView recyclerView = view.findViewById(R.id.burls_recycler_view);

               recyclerView.setLayoutManager(new RVLinearLayoutManagerWrapper(requireActivity()));

               List<BURL> burlList = folder.burls;

               BurlListAdapter burlsAdapter = new BurlListAdapter(requireActivity(), burlList);

               recyclerView.setAdapter(burlsAdapter);
            }
         }
      }


      return view;
   }
}
