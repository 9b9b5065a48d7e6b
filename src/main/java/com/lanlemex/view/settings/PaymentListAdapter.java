/*
 * Adapter that shows SettingItem payment options through data binding and reports taps to an
 * optional listener. Click handlers are attached once, when a binding is created, and read the
 * item bound at click time, so a recycled row reports the item it currently shows. Both item
 * identity and content comparison use equals.
 */
package com.lanlemex.view.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanlemex.R;
import com.lanlemex.databinding.SettingsPaymentItemBinding;
import com.lanlemex.view.common.DataBindingListAdapter;
import com.lanlemex.view.settings.model.SettingItem;

public class PaymentListAdapter extends DataBindingListAdapter<SettingItem, SettingsPaymentItemBinding> {

    private PaymentItemListener listener;

    @Override
    protected SettingsPaymentItemBinding createBinding(ViewGroup parent) {
        SettingsPaymentItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_settings_payment,
                parent,
                false
        );
        // Row taps are ignored while no listener is set.
        binding.getRoot().setOnClickListener(v -> {
            final SettingItem paymentOption = binding.getPaymentOption();
            if (listener != null) {
                listener.onItemClick(paymentOption);
            }
        });
        // The item's enabled flag is updated from the checkbox before the listener is told, so
        // onCheckChanged receives an item that already holds the new state. The update happens
        // even when no listener is set.
        binding.checkBox.setOnClickListener(v -> {
            final SettingItem paymentOption = binding.getPaymentOption();
            paymentOption.setEnabled(binding.checkBox.isChecked());
            if (listener != null) {
                listener.onCheckChanged(paymentOption);
            }
        });
        return binding;
    }

    /**
     * This is the same equals test as areContentsSame, so an edited item counts as a different
     * item rather than a content change of the same item.
     */
    @Override
    protected boolean areItemsSame(SettingItem oldItem, SettingItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    protected void bindItem(SettingsPaymentItemBinding binding, SettingItem item) {
        binding.setPaymentOption(item);
    }

    @Override
    protected boolean areContentsSame(SettingItem oldItem, SettingItem newItem) {
        return oldItem.equals(newItem);
    }


    public void setListener(PaymentItemListener listener) {
        this.listener = listener;
    }

    public interface PaymentItemListener {

        void onItemClick(SettingItem settingItem);

        void onCheckChanged(SettingItem settingItem);
    }
}
