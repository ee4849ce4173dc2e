package com.veldalor.bravonix.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.FolderListAdapter;

import com.veldalor.bravonix.helpers.RVLinearLayoutManagerWrapper;
import com.veldalor.bravonix.safety.R;

/**
 * Shows the folder list. The adapter is kept in a field so it stays reachable after the view is
 * built.
 */
public class FoldersFragment extends Fragment {
   public FolderListAdapter foldersAdapter;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

      View view = inflater.inflate(R.layout.fragment_folders, container, false);

      RecyclerView foldersRecyclerView = view.findViewById(R.id.folders_recycler_view);
      foldersRecyclerView.setLayoutManager(new RVLinearLayoutManagerWrapper(requireActivity()));

      // The adapter takes the fragment itself rather than a context.
      foldersAdapter = new FolderListAdapter(this);

      foldersRecyclerView.setAdapter(foldersAdapter);

      return view;
   }
}
