/*
 * RecyclerView adapter for a list of SettingRow that mixes two row layouts, chosen by
 * SettingRow.getType(). Type 0 inflates a header and type 1 inflates a titled entry whose clicks
 * go to the OnItemClickListener. onBindViewHolder sets text and color only on type-1 rows and
 * leaves headers as inflated. setItems replaces the whole list and redraws it.
 */
package com.lanlemex.view.settings;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.databinding.ListItemHeaderBinding;
import com.lanlemex.databinding.ListItemSettingsBinding;
import com.lanlemex.view.settings.model.SettingRow;
import com.lanlemex.view.settings.model.SettingRow.SettingSection;

import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder> {

	public interface OnItemClickListener {

		void onItemClick(SettingRow item, int position);
	}

	private List<SettingRow> items;

	private OnItemClickListener listener;

	@Override
	public int getItemCount() {
		// A null list counts as empty, so RecyclerView asks for no rows before setItems is called.
		return items != null ? items.size() : 0;
	}

	@Override
	public int getItemViewType(int position) {
		// The -1 branch is not reached through RecyclerView, because with a null list the item
		// count is 0.
		return items != null ? items.get(position).getType() : -1;
	}

	@Override
	public SettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

		// Any view type other than 0 or 1 leaves this null, and null is returned.
		SettingsViewHolder holder = null;
		
		// view type 0 is a section header, 1 a clickable settings entry
		switch (viewType) {
			case 0: {

				ListItemHeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_header, parent, false);
				holder = new SettingsViewHolder(headerBinding);
				break;
			}
			case 1: {

				ListItemSettingsBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_settings, parent, false);
				SettingsViewHolder itemHolder = new SettingsViewHolder(itemBinding);
				// The listener is read at click time, so it may be set after rows exist; the
				// position is read from the holder at click time rather than at bind time, so it
				// tracks the row's current place.
				itemHolder.itemView.setOnClickListener(v -> {

					if (listener != null) {
						listener.onItemClick(items.get(itemHolder.getAdapterPosition()), itemHolder.getAdapterPosition());
					}
				});
				holder = itemHolder;
				break;
			}
		}

		
		return holder;
	}

	@Override
	public void onBindViewHolder(SettingsViewHolder holder, int position) {
		
		SettingRow item = items.get(position);
		
		// Header rows are skipped; their holder was built with the header constructor, so
		// getItemBinding would return null for them.
		if (getItemViewType(position) == 1) {

			holder.getItemBinding().titleView.setText(item.getText());
			// The color is set on every bind because holders are reused across rows; without the
			// BLACK default, a reused holder could keep the red of a RESET_APP title.
			if(item.getSection() == SettingSection.RESET_APP){
				holder.getItemBinding().titleView.setTextColor(Color.RED);
			} else if (item.getSection() == SettingSection.INFO){
				holder.getItemBinding().titleView.setTextColor(Color.GRAY);
			} else {
				holder.getItemBinding().titleView.setTextColor(Color.BLACK);
			}
		}
	}

	public void setItems(List<SettingRow> items) {

		this.items = items;
		// The list is kept by reference, so later changes to it need another notify call before
		// they show.
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public static class SettingsViewHolder extends RecyclerView.ViewHolder {

		/**
		 * Only one of these two bindings is set, depending on which constructor built the holder.
		 */
		ListItemSettingsBinding itemBinding;
		ListItemHeaderBinding headerBinding;

		public SettingsViewHolder(ListItemSettingsBinding binding) {
			super(binding.getRoot());
			this.itemBinding = binding;
		}

		public SettingsViewHolder(ListItemHeaderBinding headerBinding) {
			super(headerBinding.getRoot());
			this.headerBinding = headerBinding;
		}

		public ListItemHeaderBinding getHeaderBinding() {

			return headerBinding;
		}

		public ListItemSettingsBinding getItemBinding() {
			return itemBinding;
		}
	}
}
