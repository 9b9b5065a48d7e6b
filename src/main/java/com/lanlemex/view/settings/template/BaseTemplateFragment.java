/*
 * Lets a user view and edit one template's colours, name, active flag and seven images, and saves
 * each change as it is made. initView reads the Template from the fragment arguments into the
 * data-binding layout and, unless the template is read-only, wires each row's swatch, hex text
 * field and image slot. Colour picks come back through the shared SettingsViewModel's colour event
 * stream, keyed by dialog id. Image picks come back through onActivityResult, keyed by request
 * code, and both ids are ThemeColorKey values. Every edit mutates the template field and then
 * calls updateTemplate, which rebinds the layout and hands the template to the view model to save.
 */
package com.lanlemex.view.settings.template;

import com.bumptech.glide.request.target.SimpleTarget;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.FragmentTemplateDetailBinding;
import com.lanlemex.glide.GlideUtils;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.components.DialogHelper;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.settings.model.ThemeColorKey;
import com.lanlemex.view.settings.viewmodel.SettingsViewModel;
import com.lanlemex.view.utils.CommonUtils;
import com.lanlemex.view.common.SubscriptionManager;
import com.jrummyapps.android.colorpicker.ColorPickerDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base fragment for viewing and editing the colours and images of a template.
 */
public abstract class BaseTemplateFragment extends NavigationEventAwareFragment {

  /**
   * Argument key under which callers place the Parcelable Template this fragment edits; initView
   * reads it back with getParcelable.
   */
  public static final String TEMPLATE = "template";
  /**
   * Bundle key for the saved scroll offset, stored as a two-element int array of x then y.
   */
  private static final String VIEW_SCROLL_POSITION = "SCROLL_POSITION";

  /**
   * Holds the inflated layout binding; every view access in this class goes through getValue() on
   * it, so createView must have set it before initView or any callback runs.
   */
  private FragmentBoundValue<FragmentTemplateDetailBinding> bindingValue;
  /**
   * Error handler passed to every save subscription, tagged with the concrete subclass's simple
   * name.
   */
  private FragmentBoundValue<ErrorLogger> errorLoggerValue;

  /**
   * The template being edited, shared by all listeners, the colour observer and the image
   * handlers; they mutate this one instance and then save it. It stays null when the fragment has
   * no arguments.
   */
  private Template template;
  /**
   * Obtained from the activity's scope in initView, so it is the same instance that other
   * fragments of that activity get.
   */
  public SettingsViewModel viewModel;

  /**
   * Set when the user chooses the camera, as a "file:" string pointing at the capture file; read
   * only when a camera result arrives without a data Uri.
   */
  private String cameraImagePath;

  /**
   * Inflates the template detail layout through data binding, wraps the binding and a logger named
   * after the subclass, and returns the root view; attachToRoot is false because the fragment
   * framework adds the view itself.
   */
  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    FragmentTemplateDetailBinding binding =
        DataBindingUtil
            .inflate(inflater, R.layout.fragment_template_detail, container, false);
    bindingValue = new FragmentBoundValue<>(this, binding);
    errorLoggerValue = new FragmentBoundValue<>(this, new ErrorLogger(getClass().getSimpleName()));
    return binding.getRoot();
  }

  /**
   * Receives results from the camera and gallery intents started in showImageSourceDialog, whose
   * request codes are ThemeColorKey values.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Maps the request code back to its key; only the seven image keys do anything below, and any
    // other key leaves the method with no effect.
    ThemeColorKey requestCodeType = ThemeColorKey.fromValue(requestCode);
    switch (requestCodeType) {

      case MERCHANT_IMG:
      case MAINSCREEN_IMG:
      case STORE_IMG:
      case TOOLS_IMG:
      case MORE_SAVINGS_IMG:
      case SERVICE_IMG:
      case SAVINGS_IMG:

        // A cancelled pick leaves the template unchanged. A camera result may carry no Intent;
        // saveImageUri then falls back to the file the camera wrote.
        if (resultCode == Activity.RESULT_OK) {
          // Gallery picks return the chosen image in getData; a null Uri here is resolved later by
          // saveImageUri.
          Uri uri = data != null ? data.getData() : null;
          setImageUri(requestCodeType, uri);
        }

        break;
    }
  }
  /**
   * Saves the scroll view's offset so a recreated fragment reopens at the same place in the long
   * list of rows. Each link of the chain is checked because this can run when the binding or its
   * scroll view is gone.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    if ((bindingValue != null) && (bindingValue.getValue() != null) && (bindingValue.getValue().scrollView != null)) outState
        .putIntArray(VIEW_SCROLL_POSITION, new int[]{bindingValue.getValue().scrollView.getScrollX(),
            bindingValue.getValue().scrollView.getScrollY()});
  }

  /**
   * Restores the offset saved above. The scroll is posted to the scroll view's message queue
   * rather than applied at once, so it runs after the current restore pass; a bundle without the
   * key, such as on a first launch, leaves the view at the top.
   */
  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    if (savedInstanceState != null) {
      final int[] position = savedInstanceState.getIntArray(VIEW_SCROLL_POSITION);
      if (position != null)
        bindingValue.getValue().scrollView.post(() -> bindingValue.getValue().scrollView.scrollTo(position[0], position[1]));
    }
  }

  /**
   * Indirection used by every label click in initView; it passes the row's label text, its key and
   * the current template to the subclass unchanged.
   */
  private void forwardSettingsChanged(String title, ThemeColorKey themeColorKey, Template template) {
    onSettingsChanged(title, themeColorKey, template);
  }

  /**
   * Does all the wiring once the view exists: permission request, view model lookup, binding of
   * the argument template, per-row listeners for editable templates, label listeners, initial
   * images, and last the observer that applies picker colours. The listeners read the template
   * field when they fire, so they act on the instance currently bound.
   */
  @Override
  protected void initView(Bundle savedState) {

    // Requests storage and camera permissions, which the camera and gallery paths of
    // showImageSourceDialog rely on; the subscription is registered with the app-wide
    // SubscriptionManager.
    RxPermissions rxPermissions = new RxPermissions(getActivity());
    SubscriptionManager.getInstance().add( rxPermissions
        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)
        .subscribe(granted -> {

        }));

    viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(SettingsViewModel.class);

    // Everything up to the observer needs a template; without arguments the layout stays unbound.
    if (getArguments() != null) {
      template = getArguments().getParcelable(TEMPLATE);

      bindingValue.getValue().setTemplate(template);
      // Read-only templates lock the name field; updateTemplate reapplies the same rule whenever
      // the UI is refreshed.
      bindingValue.getValue().noteInput.setEnabled(!template.isReadOnly());
      bindingValue.getValue().saveButton.setVisibility(getVisibility(template));
      viewModel.setText(template.getName());

      // The checkbox can only turn an inactive template active, and only once: unchecking is
      // ignored, and after activation the box stops accepting clicks. An already active template
      // gets a locked box with no listener.
      if (!template.isActive()) {
        bindingValue.getValue().checkbox.setClickable(true);
        bindingValue.getValue().checkbox.setOnCheckedChangeListener( (buttonView, isChecked) -> {
          if ((isChecked) && (!template.isActive())) {
            template.setActive(isChecked);
            // Activation is saved with setTextField true, unlike every other change in this class.
            // The UI is rebound, which also hides the save button because getVisibility now sees
            // an active template.
            updateTemplate(template, true,  true);
            bindingValue.getValue().checkbox.setClickable(false);
          }
        });
      } else {
        bindingValue.getValue().checkbox.setClickable(false);
      }

      // Read-only templates get none of the edit listeners below, so swatches, hex fields, the
      // name field, the save button and the image slots stay inert. The label taps further down
      // are wired for every template.
      if (!template.isReadOnly()) {
        // Each swatch opens the colour picker seeded with the stored hex value. The third argument
        // shows the alpha slider, which is enabled here for the panel, primary text, icon
        // background and both navigation button colours.
        bindingValue.getValue()
            .rowThirteen.colorView.setOnClickListener(view -> showColorPicker(ThemeColorKey.PRIMARY_PANEL_COLOR, template.getPrimaryPanelColor(), true));

        bindingValue.getValue()
            .rowFourteen.colorView.setOnClickListener(view -> showColorPicker(ThemeColorKey.PRIMARY_TEXT_COLOR, template.getPrimaryTextColor(), true));

        bindingValue.getValue()
            .rowSeventeen.colorView.setOnClickListener(view -> showColorPicker(ThemeColorKey.SECONDARY_TEXT_COLOR, template.getSecondaryTextColor(), false));

        bindingValue.getValue().rowSeven.colorView.setOnClickListener(view -> showColorPicker(ThemeColorKey.NAVIGATION_AREA_TEXT_COLOR,
            template.getNavigationAreaTextColor(), false));

        bindingValue.getValue().sectionOneRow.colorView.setOnClickListener(view -> showColorPicker(ThemeColorKey.HEADER_TEXT_COLOR,
            template.getHeaderTextColor(), false));

        bindingValue.getValue().sectionTwoRow.colorView.setOnClickListener(view -> showColorPicker(ThemeColorKey.ICON_BACKGROUND_COLOR,
            template.getIconBackgroundColor(), true));

        bindingValue.getValue().rowTwelve.colorView.setOnClickListener(view -> showColorPicker(ThemeColorKey.PRIMARY_ICON_COLOR,
            template.getPrimaryIconColor(), false));

        bindingValue.getValue().rowSixteen.colorView.setOnClickListener(view -> showColorPicker(ThemeColorKey.SECONDARY_ICON_COLOR,
            template.getSecondaryIconColor(), false));

        bindingValue.getValue().rowEight.colorView.setOnClickListener(view -> showColorPicker(ThemeColorKey.NAVIGATION_BUTTON_BACKGROUND_COLOR,
            template.getNavigationButtonBackgroundColor(), true));

        bindingValue.getValue().rowNine.colorView.setOnClickListener(view -> showColorPicker(ThemeColorKey.NAVIGATION_BUTTON_CIRCLE_COLOR,
            template.getNavigationButtonCircleColor(), true));

        bindingValue.getValue().sectionThreeRow.colorView.setOnClickListener(view -> showColorPicker(ThemeColorKey.LINE_COLOR,
            template.getLineColor(), false));

        bindingValue.getValue().rowEleven.colorView.setOnClickListener(view -> showColorPicker(ThemeColorKey.BUTTON_POSITIVE_COLOR,
            template.getButtonPositiveColor(), false));

        bindingValue.getValue().rowTen.colorView.setOnClickListener(view -> showColorPicker(ThemeColorKey.BUTTON_NEGATIVE_COLOR,
            template.getButtonNegativeColor(), false));

        // The save button is visible only for inactive, editable templates. It runs countItems on
        // the template and then pops this fragment off the activity's back stack.
        bindingValue.getValue().saveButton.setOnClickListener( view -> {
          countItems(template);
          getActivity().getSupportFragmentManager().popBackStack();
        });


        // Pressing Done in the name field or any hex field goes through onEditorAction with the
        // key that names that field; the row-to-key pairing is the same as for the swatches above.
        bindingValue.getValue().noteInput.setOnEditorActionListener((view, action, event) -> onEditorAction(view, action, ThemeColorKey.NAME));

        bindingValue.getValue()
            .rowThirteen.valueView.setOnEditorActionListener((view, action, event) -> onEditorAction(view, action,
            ThemeColorKey.PRIMARY_PANEL_COLOR));

        bindingValue.getValue()
            .rowFourteen.valueView.setOnEditorActionListener((view, action, event) -> onEditorAction(view, action,
            ThemeColorKey.PRIMARY_TEXT_COLOR));

        bindingValue.getValue()
            .rowSeventeen.valueView.setOnEditorActionListener((view, action, event) -> onEditorAction(view, action,
            ThemeColorKey.SECONDARY_TEXT_COLOR));


        bindingValue.getValue().rowSeven.valueView.setOnEditorActionListener((view, action, event) -> onEditorAction(view, action,
            ThemeColorKey.NAVIGATION_AREA_TEXT_COLOR));

        bindingValue.getValue().sectionOneRow.valueView.setOnEditorActionListener((view, action, event) -> onEditorAction(view, action,
            ThemeColorKey.HEADER_TEXT_COLOR));

        bindingValue.getValue().sectionTwoRow.valueView.setOnEditorActionListener((view, action, event) -> onEditorAction(view, action,
            ThemeColorKey.ICON_BACKGROUND_COLOR));

        bindingValue.getValue().rowTwelve.valueView.setOnEditorActionListener((view, action, event) -> onEditorAction(view, action,
            ThemeColorKey.PRIMARY_ICON_COLOR));

        bindingValue.getValue().rowSixteen.valueView.setOnEditorActionListener((view, action, event) -> onEditorAction(view, action,
            ThemeColorKey.SECONDARY_ICON_COLOR));

        bindingValue.getValue().rowEight.valueView.setOnEditorActionListener((view, action, event) -> onEditorAction(view, action,
            ThemeColorKey.NAVIGATION_BUTTON_BACKGROUND_COLOR));

        bindingValue.getValue().rowNine.valueView.setOnEditorActionListener((view, action, event) -> onEditorAction(view, action,
            ThemeColorKey.NAVIGATION_BUTTON_CIRCLE_COLOR));

        bindingValue.getValue().sectionThreeRow.valueView.setOnEditorActionListener((view, action, event) -> onEditorAction(view, action,
            ThemeColorKey.LINE_COLOR));

        bindingValue.getValue().rowEleven.valueView.setOnEditorActionListener((view, action, event) -> onEditorAction(view, action,
            ThemeColorKey.BUTTON_POSITIVE_COLOR));

        bindingValue.getValue().rowTen.valueView.setOnEditorActionListener((view, action, event) -> onEditorAction(view, action,
            ThemeColorKey.BUTTON_NEGATIVE_COLOR));


        // Tapping an image slot opens the camera/gallery/delete/cancel list. The key chosen here
        // becomes the request code that onActivityResult later maps back to the same row.
        bindingValue.getValue().rowFive.valueView.setOnClickListener(view ->
            showImageSourceDialog(ThemeColorKey.MERCHANT_IMG));

        bindingValue.getValue().rowFour.valueView.setOnClickListener(view ->
            showImageSourceDialog(ThemeColorKey.MAINSCREEN_IMG));

        bindingValue.getValue().rowNineteen.valueView.setOnClickListener(view ->
            showImageSourceDialog(ThemeColorKey.STORE_IMG));

        bindingValue.getValue().rowFifteen.valueView.setOnClickListener(view ->
            showImageSourceDialog(ThemeColorKey.SAVINGS_IMG));

        bindingValue.getValue().rowEighteen.valueView.setOnClickListener(view ->
            showImageSourceDialog(ThemeColorKey.SERVICE_IMG));

        bindingValue.getValue().rowSix.valueView.setOnClickListener(view ->
            showImageSourceDialog(ThemeColorKey.MORE_SAVINGS_IMG));

        bindingValue.getValue().rowTwenty.valueView.setOnClickListener(view ->
            showImageSourceDialog(ThemeColorKey.TOOLS_IMG));



      }

      // Label taps pass the label's current text and the row's key to the subclass; unlike the
      // listeners above, these are set for read-only templates too.
      bindingValue.getValue().rowThirteen.textView.setOnClickListener(view -> forwardSettingsChanged(bindingValue.getValue().rowThirteen.textView.getText().toString(),
          ThemeColorKey.PRIMARY_PANEL_COLOR, template));

      bindingValue.getValue().rowFourteen.textView.setOnClickListener(view -> forwardSettingsChanged(bindingValue.getValue().rowFourteen.textView.getText().toString(),
          ThemeColorKey.PRIMARY_TEXT_COLOR, template));

      bindingValue.getValue().rowSeventeen.textView.setOnClickListener(view -> forwardSettingsChanged(bindingValue.getValue().rowSeventeen.textView.getText().toString(),
          ThemeColorKey.SECONDARY_TEXT_COLOR, template));

      bindingValue.getValue().rowSeven.textView.setOnClickListener(view -> forwardSettingsChanged(bindingValue.getValue().rowSeven.textView.getText().toString(),
          ThemeColorKey.NAVIGATION_AREA_TEXT_COLOR, template));

      bindingValue.getValue().sectionOneRow.textView.setOnClickListener(view -> forwardSettingsChanged(bindingValue.getValue().sectionOneRow.textView.getText().toString(),
          ThemeColorKey.HEADER_TEXT_COLOR, template));

      bindingValue.getValue().sectionTwoRow.textView.setOnClickListener(view -> forwardSettingsChanged(bindingValue.getValue().sectionTwoRow.textView.getText().toString(),
          ThemeColorKey.ICON_BACKGROUND_COLOR, template));

      bindingValue.getValue().rowTwelve.textView.setOnClickListener(view -> forwardSettingsChanged(bindingValue.getValue().rowTwelve.textView.getText().toString(),
          ThemeColorKey.PRIMARY_ICON_COLOR, template));

      bindingValue.getValue().rowSixteen.textView.setOnClickListener(view -> forwardSettingsChanged(bindingValue.getValue().rowSixteen.textView.getText().toString(),
          ThemeColorKey.SECONDARY_ICON_COLOR, template));

      bindingValue.getValue().rowEight.textView.setOnClickListener(view -> forwardSettingsChanged(bindingValue.getValue().rowEight.textView.getText().toString(),
          ThemeColorKey.NAVIGATION_BUTTON_BACKGROUND_COLOR, template));

      bindingValue.getValue().rowNine.textView.setOnClickListener(view -> forwardSettingsChanged(bindingValue.getValue().rowNine.textView.getText().toString(),
          ThemeColorKey.NAVIGATION_BUTTON_CIRCLE_COLOR, template));

      bindingValue.getValue().sectionThreeRow.textView.setOnClickListener(view -> forwardSettingsChanged(bindingValue.getValue().sectionThreeRow.textView.getText().toString(),
          ThemeColorKey.LINE_COLOR, template));

      bindingValue.getValue().rowEleven.textView.setOnClickListener(view -> forwardSettingsChanged(bindingValue.getValue().rowEleven.textView.getText().toString(),
          ThemeColorKey.BUTTON_POSITIVE_COLOR, template));

      bindingValue.getValue().rowTen.textView.setOnClickListener(view -> forwardSettingsChanged(bindingValue.getValue().rowTen.textView.getText().toString(),
          ThemeColorKey.BUTTON_NEGATIVE_COLOR, template));





      // Shows each stored image in its slot; a null string paints the slot grey instead of
      // loading.
      setImage(ThemeColorKey.MERCHANT_IMG, template.getMerchantLogoUri());
      setImage(ThemeColorKey.MAINSCREEN_IMG, template.getMainScreenUri());
      setImage(ThemeColorKey.STORE_IMG, template.getStoreUri());
      setImage(ThemeColorKey.SAVINGS_IMG, template.getSavingsUri());
      setImage(ThemeColorKey.SERVICE_IMG, template.getServicesUri());
      setImage(ThemeColorKey.MORE_SAVINGS_IMG, template.getMoreSavingsUri());
      setImage(ThemeColorKey.TOOLS_IMG, template.getToolsUri());


    }

    // Applies colours chosen in the picker. The picker's dialog id is the ThemeColorKey value set
    // in showColorPicker, so it selects which field changes. The ARGB int becomes hex, so
    // 0xFF336699 gives "#ff336699". For the text, header, primary and secondary icon, line and
    // positive/negative button colours, substring(3) drops "#ff" and a new "#" is added, giving
    // "#336699". The panel, icon background and two navigation button colours keep all eight
    // digits.
    viewModel.getSize().observe(this, colorEvent -> {

      String color = "#" + Integer.toHexString(colorEvent.getColor());

      // For most keys the alpha channel is dropped: "#AARRGGBB" becomes "#RRGGBB"
      switch (ThemeColorKey.fromValue(colorEvent.getDialogId())) {

        // The stored value changes only if parseColor accepts the string. Either way, the text
        // field and swatch are then redrawn from the stored value, so a rejected colour leaves the
        // old one showing after the message.
        case PRIMARY_PANEL_COLOR:
          try {
            Color.parseColor(color);
            template.setPrimaryPanelColor(color);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + color);
          }
          bindingValue.getValue().rowThirteen.valueView.setText(template.getPrimaryPanelColor());
          bindingValue.getValue().rowThirteen.colorView.setBackgroundColor(Color.parseColor(template.getPrimaryPanelColor()));
          break;

        // Example: picker colour 0xFF112233 gives "#ff112233", substring(3) is "112233", and
        // "#112233" is both checked and stored.
        case PRIMARY_TEXT_COLOR:
          try {
            Color.parseColor("#" + color.substring(3));
            template.setPrimaryTextColor("#" + color.substring(3));
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + color.substring(3));
          }
          bindingValue.getValue().rowFourteen.valueView.setText(template.getPrimaryTextColor());
          bindingValue.getValue().rowFourteen.colorView.setBackgroundColor(Color.parseColor(template.getPrimaryTextColor()));
          break;

        case SECONDARY_TEXT_COLOR:
          try {
            Color.parseColor("#" + color.substring(3));
            template.setSecondaryTextColor("#" + color.substring(3));
          } catch (Exception e) {
             showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + color.substring(3));
          }
          bindingValue.getValue().rowSeventeen.valueView.setText(template.getSecondaryTextColor());
          bindingValue.getValue().rowSeventeen.colorView.setBackgroundColor(Color.parseColor(template.getSecondaryTextColor()));
          break;

        case NAVIGATION_AREA_TEXT_COLOR:
          try {
            Color.parseColor("#" + color.substring(3));
            template.setNavigationAreaTextColor("#" + color.substring(3));
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + color.substring(3));
          }
          bindingValue.getValue().rowSeven.valueView.setText(template.getNavigationAreaTextColor());
          bindingValue.getValue().rowSeven.colorView.setBackgroundColor(Color.parseColor(template.getNavigationAreaTextColor()));
          break;

        case HEADER_TEXT_COLOR:
          try {
            Color.parseColor("#" + color.substring(3));
            template.setHeaderTextColor("#" + color.substring(3));
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + color.substring(3));
          }
          bindingValue.getValue().sectionOneRow.valueView.setText(template.getHeaderTextColor());
          bindingValue.getValue().sectionOneRow.colorView.setBackgroundColor(Color.parseColor(template.getHeaderTextColor()));
          break;

        case ICON_BACKGROUND_COLOR:
          try {
            Color.parseColor(color);
            template.setIconBackgroundColor(color);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + color);
          }
          bindingValue.getValue().sectionTwoRow.valueView.setText(template.getIconBackgroundColor());
          bindingValue.getValue().sectionTwoRow.colorView.setBackgroundColor(Color.parseColor(template.getIconBackgroundColor()));
          break;

        case PRIMARY_ICON_COLOR:
          try {
            Color.parseColor("#" + color.substring(3));
            template.setPrimaryIconColor("#" + color.substring(3));
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + color.substring(3));
          }
          bindingValue.getValue().rowTwelve.valueView.setText(template.getPrimaryIconColor());
          bindingValue.getValue().rowTwelve.colorView.setBackgroundColor(Color.parseColor(template.getPrimaryIconColor()));
          break;

        case SECONDARY_ICON_COLOR:
          try {
            Color.parseColor("#" + color.substring(3));
            template.setSecondaryIconColor("#" + color.substring(3));
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + color.substring(3));
          }
          bindingValue.getValue().rowSixteen.valueView.setText(template.getSecondaryIconColor());
          bindingValue.getValue().rowSixteen.colorView.setBackgroundColor(Color.parseColor(template.getSecondaryIconColor()));
          break;

        case NAVIGATION_BUTTON_BACKGROUND_COLOR:
          try {
            Color.parseColor(color);
            template.setNavigationButtonBackgroundColor(color);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + color);
          }
          bindingValue.getValue().rowEight.valueView.setText(template.getNavigationButtonBackgroundColor());
          bindingValue.getValue().rowEight.colorView.setBackgroundColor(Color.parseColor(template.getNavigationButtonBackgroundColor()));
          break;

        case NAVIGATION_BUTTON_CIRCLE_COLOR:
          try {
            Color.parseColor(color);
            template.setNavigationButtonCircleColor(color);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + color);
          }
          bindingValue.getValue().rowNine.valueView.setText(template.getNavigationButtonCircleColor());
          bindingValue.getValue().rowNine.colorView.setBackgroundColor(Color.parseColor(template.getNavigationButtonCircleColor()));
          break;

        case LINE_COLOR:
          try {
            Color.parseColor("#" + color.substring(3));
            template.setLineColor("#" + color.substring(3));
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + color);
          }
          bindingValue.getValue().sectionThreeRow.valueView.setText(template.getLineColor());
          bindingValue.getValue().sectionThreeRow.colorView.setBackgroundColor(Color.parseColor(template.getLineColor()));
          break;

        case BUTTON_POSITIVE_COLOR:
          try {
            Color.parseColor("#" + color.substring(3));
            template.setButtonPositiveColor("#" + color.substring(3));
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + color);
          }
          bindingValue.getValue().rowEleven.valueView.setText(template.getButtonPositiveColor());
          bindingValue.getValue().rowEleven.colorView.setBackgroundColor(Color.parseColor(template.getButtonPositiveColor()));
          break;

        case BUTTON_NEGATIVE_COLOR:
          try {
            Color.parseColor("#" + color.substring(3));
            template.setButtonNegativeColor("#" + color.substring(3));
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + color);
          }
          bindingValue.getValue().rowTen.valueView.setText(template.getButtonNegativeColor());
          bindingValue.getValue().rowTen.colorView.setBackgroundColor(Color.parseColor(template.getButtonNegativeColor()));
          break;

      }

      // Saves after every picker event, whatever key it carried, with a rebind of the layout and
      // without writing the text field through the view model.
      updateTemplate(template, false, true);
    });
  }

  /**
   * The save button shows only for templates that are neither active nor read-only: inactive and
   * editable gives VISIBLE, while active, read-only or both gives GONE.
   */
  private static int getVisibility(Template template) {
    return (!template.isActive() && ((!template.isReadOnly()))) ? View.VISIBLE : View.GONE;
  }

  /**
   * Removes one image: clears the stored Uri on the template, blanks the matching slot to its grey
   * placeholder through loadImage with a null Uri, then saves.
   */
  private void clearImage(ThemeColorKey requestCodeType) {

    switch (requestCodeType) {

      case MERCHANT_IMG:
        template.setMerchantLogoUri(null);
        loadImage(bindingValue.getValue().rowFive.valueView, (Uri) null);
        break;

      case MAINSCREEN_IMG:
        template.setMainScreenUri(null);
        loadImage(bindingValue.getValue().rowFour.valueView, (Uri) null);
        break;

      case STORE_IMG:
        template.setStoreUri(null);
        loadImage(bindingValue.getValue().rowNineteen.valueView, (Uri) null);
        break;

      case TOOLS_IMG:
        template.setToolsUri(null);
        loadImage(bindingValue.getValue().rowTwenty.valueView, (Uri) null);
        break;

      case MORE_SAVINGS_IMG:
        template.setMoreSavingsUri(null);
        loadImage(bindingValue.getValue().rowSix.valueView, (Uri) null);
        break;

      case SERVICE_IMG:
        template.setServicesUri(null);
        loadImage(bindingValue.getValue().rowEighteen.valueView, (Uri) null);
        break;

      case SAVINGS_IMG:
        template.setSavingsUri(null);
        loadImage(bindingValue.getValue().rowFifteen.valueView, (Uri) null);
        break;

    }

    updateTemplate(template, false, true);
  }

  /**
   * Offers camera, gallery, delete and cancel, in that order. The selected index maps 0 to camera,
   * 1 to gallery and 2 to delete; index 3 (cancel) matches no case, so the dialog just closes.
   */
  private void showImageSourceDialog(ThemeColorKey requestCodeType) {
    List<String> itemList = new ArrayList<>();
    itemList.add(getString(R.string.Camera));
    itemList.add(getString(R.string.Gallery));
    itemList.add(getString(R.string.Delete));
    itemList.add(getString(R.string.Cancel));

    DialogHelper.showListDialog(getContext(), getString(R.string.Select_source),
        itemList,
            (selectedIndex) -> {
              switch (selectedIndex) {

                case 0:
                  // The camera writes the photo to "wallet.jpg" in the app's external cache, so
                  // each capture overwrites the last. The file is handed out as a FileProvider
                  // content Uri, and the grant flags let the camera app write to it.
                  Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                  File photo = new File(getContext().getExternalCacheDir(), "wallet.jpg");
                  // Kept with a "file:" prefix so that Uri.parse in saveImageUri yields a
                  // file-scheme Uri for the capture path when the camera's result carries no data.
                  cameraImagePath = "file:" +  photo.getAbsolutePath();
                  cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                      FileProvider.getUriForFile(getContext(), "com.example.app.view.utils.provider", photo));
                  cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                  // The key's value doubles as the request code, so onActivityResult knows which
                  // slot the result belongs to.
                  startActivityForResult(cameraIntent, requestCodeType.getValue());

                  break;

                case 1:
                  // ACTION_PICK over external images, limited to image MIME types and wrapped in a
                  // chooser titled with the same prompt as the dialog.
                  Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                  intent.setType("image/*");
                  startActivityForResult(Intent.createChooser(intent, getString(R.string.Select_source)), requestCodeType.getValue());
                  break;

                case 2:
                  clearImage(requestCodeType);
                  break;
              }

            } );
  }

  /**
   * Shows a stored image string in the slot for the given key. It changes only the view, not the
   * template. Slots map as merchant to rowFive, main screen to rowFour, store to rowNineteen,
   * tools to rowTwenty, more savings to rowSix, service to rowEighteen and savings to rowFifteen;
   * clearImage and saveImageUri use the same pairing.
   */
  public void setImage(ThemeColorKey requestCodeType, String uriString) {
    switch (requestCodeType) {

      case MERCHANT_IMG:
        loadImageFromString(bindingValue.getValue().rowFive.valueView, uriString);
        break;

      case MAINSCREEN_IMG:
        loadImageFromString(bindingValue.getValue().rowFour.valueView, uriString);
        break;

      case STORE_IMG:
        loadImageFromString(bindingValue.getValue().rowNineteen.valueView, uriString);
        break;

      case TOOLS_IMG:
        loadImageFromString(bindingValue.getValue().rowTwenty.valueView, uriString);
        break;

      case MORE_SAVINGS_IMG:
        loadImageFromString(bindingValue.getValue().rowSix.valueView, uriString);
        break;

      case SERVICE_IMG:
        loadImageFromString(bindingValue.getValue().rowEighteen.valueView, uriString);
        break;

      case SAVINGS_IMG:
        loadImageFromString(bindingValue.getValue().rowFifteen.valueView, uriString);
        break;
    }
  }


  /**
   * Clears the slot to transparent first so an earlier image does not linger, then loads the Uri
   * with Glide using a cross-fade. A successful load sets the drawable; a failed load or a null
   * Uri paints the slot's background grey, which shows through the transparent image.
   */
  private void loadImage(ImageView view,  Uri uri) {
    view.setImageResource(android.R.color.transparent);
    if (uri != null) {
      // Glide's request manager is tied to the activity; the anonymous target holds the ImageView
      // and writes the result into it directly.
      GlideUtils.getRequestManagerFor(getActivity())
          .asDrawable()
          .load(uri)
          .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
          .into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
              view.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable placeholder) {
              view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorGrey));
            }
          });
    } else
      view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorGrey));
  }

  /**
   * Parses a stored string into a Uri for loadImage; a null string goes straight to the grey
   * background, skipping the transparent reset that loadImage does.
   */
  private void loadImageFromString(ImageView view, String url) {
    if (url != null)
      loadImage(view, Uri.parse(url));
    else
      view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorGrey));
  }


  /**
   * Entry point for picked images; it applies them to the fragment's current template.
   */
  public void setImageUri(ThemeColorKey requestCodeType, Uri uri) {
    saveImageUri(template, requestCodeType, uri);
  }



  /**
   * Copies the picked image with CommonUtils.copyTemplateImage and stores the string that call
   * returns on the template, while the slot preview loads from the Uri as picked. One save
   * follows, whichever slot changed.
   */
  public void saveImageUri(Template template, ThemeColorKey requestCodeType, Uri uri) {

    // When cameraImagePath has been set, the recursive call below receives a non-null parsed Uri,
    // so it takes this branch and stores the capture.
    if (uri != null) {

      switch (requestCodeType) {

        case MERCHANT_IMG:
          template.setMerchantLogoUri(CommonUtils.copyTemplateImage(uri, getContext(), requestCodeType.getValue(), template));
          loadImage(bindingValue.getValue().rowFive.valueView, uri);
          break;

        case MAINSCREEN_IMG:
          template.setMainScreenUri(CommonUtils.copyTemplateImage(uri, getContext(), requestCodeType.getValue(), template));
          loadImage(bindingValue.getValue().rowFour.valueView, uri);
          break;

        case STORE_IMG:
          template.setStoreUri(CommonUtils.copyTemplateImage(uri, getContext(), requestCodeType.getValue(), template));
          loadImage(bindingValue.getValue().rowNineteen.valueView, uri);
          break;

        case TOOLS_IMG:
          template.setToolsUri(CommonUtils.copyTemplateImage(uri, getContext(), requestCodeType.getValue(), template));
          loadImage(bindingValue.getValue().rowTwenty.valueView, uri);
          break;

        case MORE_SAVINGS_IMG:
          template.setMoreSavingsUri(CommonUtils.copyTemplateImage(uri, getContext(), requestCodeType.getValue(), template));
          loadImage(bindingValue.getValue().rowSix.valueView, uri);
          break;

        case SERVICE_IMG:
          template.setServicesUri(CommonUtils.copyTemplateImage(uri, getContext(), requestCodeType.getValue(), template));
          loadImage(bindingValue.getValue().rowEighteen.valueView, uri);
          break;

        case SAVINGS_IMG:
          template.setSavingsUri(CommonUtils.copyTemplateImage(uri, getContext(), requestCodeType.getValue(), template));
          loadImage(bindingValue.getValue().rowFifteen.valueView, uri);
          break;

      }

      // Runs once per picked image, after the copy's string has replaced the stored value, and
      // rebinds the layout.
      updateTemplate(template, false, true);

    } else
      // No uri in the result: fall back to the file written by the camera
      saveImageUri(template, requestCodeType, Uri.parse(cameraImagePath));
  }

  /**
   * Handles the Done key for the name field and the hex fields. Any other editor action returns
   * false, so the field's default handling runs; Done returns true, consuming the event, after a
   * save.
   */
  public boolean onEditorAction(TextView view, int action, ThemeColorKey requestCodeType) {

    if (action == EditorInfo.IME_ACTION_DONE) {

      switch (requestCodeType) {

        case NAME:
          // An empty name is ignored and the old name kept; a non-empty one is stored and pushed
          // to the view model's text. The save below happens in both cases.
          String name = bindingValue.getValue().noteInput.getText().toString();
          if (!name.isEmpty()) {
            template.setName(name);
            viewModel.setText(template.getName());
          }
          break;

        // Typed colours must pass Color.parseColor, which accepts "#RRGGBB", "#AARRGGBB" and some
        // colour names. The text is stored as typed, so "#80ff0000" keeps its alpha for every key
        // here, unlike picker results. A rejected string shows a message and resets the field to
        // the stored value.
        case PRIMARY_PANEL_COLOR:

          String primaryPanelColor = bindingValue.getValue().rowThirteen.valueView.getText().toString();
          try {
            Color.parseColor(primaryPanelColor);
            template.setPrimaryPanelColor(primaryPanelColor);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + primaryPanelColor);
            bindingValue.getValue().rowThirteen.valueView.setText(template.getPrimaryPanelColor());
          }

          // The swatch is repainted from the stored value, so after a rejection it keeps showing
          // the previous colour.
          bindingValue.getValue().rowThirteen.colorView.setBackgroundColor(Color.parseColor(template.getPrimaryPanelColor()));
          break;

        case PRIMARY_TEXT_COLOR:

          String primaryTextColor = bindingValue.getValue().rowFourteen.valueView.getText().toString();
          try {
            Color.parseColor(primaryTextColor);
            template.setPrimaryTextColor(primaryTextColor);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + primaryTextColor);
            bindingValue.getValue().rowFourteen.valueView.setText(template.getPrimaryTextColor());
          }

          bindingValue.getValue().rowFourteen.colorView.setBackgroundColor(Color.parseColor(template.getPrimaryTextColor()));
          break;

        case SECONDARY_TEXT_COLOR:

          String secondaryTextColor = bindingValue.getValue().rowSeventeen.valueView.getText().toString();
          try {
            Color.parseColor(secondaryTextColor);
            template.setSecondaryTextColor(secondaryTextColor);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + secondaryTextColor);
            bindingValue.getValue().rowSeventeen.valueView.setText(template.getSecondaryTextColor());
          }

          bindingValue.getValue().rowSeventeen.colorView.setBackgroundColor(Color.parseColor(template.getSecondaryTextColor()));
          break;

        case NAVIGATION_AREA_TEXT_COLOR:

          String navigationAreaTextColor = bindingValue.getValue().rowSeven.valueView.getText().toString();
          try {
            Color.parseColor(navigationAreaTextColor);
            template.setNavigationAreaTextColor(navigationAreaTextColor);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + navigationAreaTextColor);
            bindingValue.getValue().rowSeven.valueView.setText(template.getNavigationAreaTextColor());
          }

          bindingValue.getValue().rowSeven.colorView.setBackgroundColor(Color.parseColor(template.getNavigationAreaTextColor()));
          break;

        case HEADER_TEXT_COLOR:

          String headerTextColor = bindingValue.getValue().sectionOneRow.valueView.getText().toString();
          try {
            Color.parseColor(headerTextColor);
            template.setHeaderTextColor(headerTextColor);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + headerTextColor);
            bindingValue.getValue().sectionOneRow.valueView.setText(template.getHeaderTextColor());
          }

          bindingValue.getValue().sectionOneRow.colorView.setBackgroundColor(Color.parseColor(template.getHeaderTextColor()));
          break;

        case ICON_BACKGROUND_COLOR:

          String iconBackgroundColor = bindingValue.getValue().sectionTwoRow.valueView.getText().toString();
          try {
            Color.parseColor(iconBackgroundColor);
            template.setIconBackgroundColor(iconBackgroundColor);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + iconBackgroundColor);
            bindingValue.getValue().sectionTwoRow.valueView.setText(template.getIconBackgroundColor());
          }

          bindingValue.getValue().sectionTwoRow.colorView.setBackgroundColor(Color.parseColor(template.getIconBackgroundColor()));
          break;

        case PRIMARY_ICON_COLOR:

          String primaryIconColor = bindingValue.getValue().rowTwelve.valueView.getText().toString();
          try {
            Color.parseColor(primaryIconColor);
            template.setPrimaryIconColor(primaryIconColor);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + primaryIconColor);
            bindingValue.getValue().rowTwelve.valueView.setText(template.getPrimaryIconColor());
          }

          bindingValue.getValue().rowTwelve.colorView.setBackgroundColor(Color.parseColor(template.getPrimaryIconColor()));
          break;

        case SECONDARY_ICON_COLOR:

          String secondaryIconColor = bindingValue.getValue().rowSixteen.valueView.getText().toString();
          try {
            Color.parseColor(secondaryIconColor);
            template.setSecondaryIconColor(secondaryIconColor);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + secondaryIconColor);
            bindingValue.getValue().rowSixteen.valueView.setText(template.getSecondaryIconColor());
          }

          bindingValue.getValue().rowSixteen.colorView.setBackgroundColor(Color.parseColor(template.getSecondaryIconColor()));
          break;

        case NAVIGATION_BUTTON_BACKGROUND_COLOR:

          String navigationButtonBackgroundColor = bindingValue.getValue().rowEight.valueView.getText().toString();
          try {
            Color.parseColor(navigationButtonBackgroundColor);
            template.setNavigationButtonBackgroundColor(navigationButtonBackgroundColor);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + navigationButtonBackgroundColor);
            bindingValue.getValue().rowEight.valueView.setText(template.getNavigationButtonBackgroundColor());
          }

          bindingValue.getValue().rowEight.colorView.setBackgroundColor(Color.parseColor(template.getNavigationButtonBackgroundColor()));
          break;

        case NAVIGATION_BUTTON_CIRCLE_COLOR:

          String navigationButtonCircleColor = bindingValue.getValue().rowNine.valueView.getText().toString();
          try {
            Color.parseColor(navigationButtonCircleColor);
            template.setNavigationButtonCircleColor(navigationButtonCircleColor);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + navigationButtonCircleColor);
            bindingValue.getValue().rowNine.valueView.setText(template.getNavigationButtonCircleColor());
          }

          bindingValue.getValue().rowNine.colorView.setBackgroundColor(Color.parseColor(template.getNavigationButtonCircleColor()));
          break;

        case LINE_COLOR:

          String lineColor = bindingValue.getValue().sectionThreeRow.valueView.getText().toString();
          try {
            Color.parseColor(lineColor);
            template.setLineColor(lineColor);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + lineColor);
            bindingValue.getValue().sectionThreeRow.valueView.setText(template.getLineColor());
          }

          bindingValue.getValue().sectionThreeRow.colorView.setBackgroundColor(Color.parseColor(template.getLineColor()));
          break;

        case BUTTON_POSITIVE_COLOR:

          String buttonPositiveColor = bindingValue.getValue().rowEleven.valueView.getText().toString();
          try {
            Color.parseColor(buttonPositiveColor);
            template.setButtonPositiveColor(buttonPositiveColor);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + buttonPositiveColor);
            bindingValue.getValue().rowEleven.valueView.setText(template.getButtonPositiveColor());
          }

          bindingValue.getValue().rowEleven.colorView.setBackgroundColor(Color.parseColor(template.getButtonPositiveColor()));
          break;

        case BUTTON_NEGATIVE_COLOR:

          String buttonNegativeColor = bindingValue.getValue().rowTen.valueView.getText().toString();
          try {
            Color.parseColor(buttonNegativeColor);
            template.setButtonNegativeColor(buttonNegativeColor);
          } catch (Exception e) {
            showSnackbar(bindingValue.getValue().getRoot(), "Invalid Color : " + buttonNegativeColor);
            bindingValue.getValue().rowTen.valueView.setText(template.getButtonNegativeColor());
          }

          bindingValue.getValue().rowTen.colorView.setBackgroundColor(Color.parseColor(template.getButtonNegativeColor()));
          break;
      }

      // Every Done press reaches this save, including an empty name that changed nothing.
      updateTemplate(template, false, true);
      return true;
    }
    return false;
  }

  /**
   * Opens the colour picker preset to the stored hex string, with presets allowed. The key's value
   * becomes the dialog id that the observer in initView switches on, and dialogMode only turns the
   * alpha slider on or off.
   */
  private void showColorPicker(ThemeColorKey id, String color, boolean dialogMode) {
    ColorPickerDialog.newBuilder()
        .setDialogType(0)
        .setAllowPresets(true)
        .setDialogId(id.getValue())
        .setColor(Color.parseColor(color))
        .setShowAlphaSlider(dialogMode)
        .show(getActivity());

  }

  /**
   * Asks the view model to count the template's items and subscribes with a default
   * CallbackSubscriber; the result is not used here.
   */
  public void countItems(Template template) {
    viewModel.countItems(template).subscribeWith(new CallbackSubscriber<>());
  }

  /**
   * When updateUI is set, refreshes the binding and reapplies the read-only lock and save button
   * visibility, then saves through the view model. setTextField is passed through unchanged and is
   * true only for checkbox activation. The success and completion callbacks are empty, and errors
   * go to the fragment's logger.
   */
  public void updateTemplate(Template template, boolean setTextField, boolean updateUI) {

    if (updateUI) {

      // Setting the variable again lets the layout's bindings pick up the fields just changed on
      // the template.
      bindingValue.getValue().setTemplate(template);
      bindingValue.getValue().noteInput.setEnabled(!template.isReadOnly());
      bindingValue.getValue().saveButton.setVisibility(getVisibility(template));
    }


    viewModel.saveTemplate(template, setTextField)
        .subscribeWith(new CallbackSubscriber<>(
            result -> {

            }, () -> {

        }, () -> {

        }, new ErrorHandler[]{errorLoggerValue.getValue()}));
  }

  /**
   * Called when a row's label is tapped, with the label text, the row's key and the current
   * template; each subclass decides what follows.
   */
  public abstract void onSettingsChanged(String settingName, ThemeColorKey requestCodeType, Template template);

}
