/*
 * Turns the root view of an inflated layout into its data-binding object by way of two lookups
 * keyed on the layout. A static SparseIntArray maps R.layout ids onto dense local ids 1 to 131.
 * getDataBinder reads the root view's tag and splits the local id into one of three blocks of up
 * to fifty with (id - 1) / 50. The helper for that block compares the tag with the expected
 * "layout/<name>_0" string and then constructs the binding class for that layout. getLayoutId goes
 * the other way, from tag string to R.layout id, and convertBrIdToString turns small integer ids
 * into property names. All three tables are static and filled during class initialization, so an
 * instance carries no state of its own.
 */
package com.lanlemex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.lanlemex.databinding.ItemContainerBinding;
import com.lanlemex.databinding.TemplateContainerBinding;
import com.lanlemex.databinding.ActivityScannerBindingImpl;
import com.lanlemex.databinding.ContentItemListBindingImpl;
import com.lanlemex.databinding.NewsBinding;
import com.lanlemex.databinding.CameraBinding;
import com.lanlemex.databinding.TeaserItemBinding;
import com.lanlemex.databinding.ImageTileBinding;
import com.lanlemex.databinding.TextItemBinding;
import com.lanlemex.databinding.CheckBoxSettingBinding;
import com.lanlemex.databinding.TemplateTextBinding;
import com.lanlemex.databinding.TemplateListBinding;
import com.lanlemex.databinding.ActivitySelfScanBindingImpl;
import com.lanlemex.databinding.ViewTemplateEditBindingImpl;
import com.lanlemex.databinding.OfferDetailBinding;
import com.lanlemex.databinding.SelfScanCartBinding;
import com.lanlemex.databinding.FragmentTemplateDetailBindingImpl;
import com.lanlemex.databinding.LayoutRoundedRightButtonBindingImpl;
import com.lanlemex.databinding.ListItemContentBindingImpl;
import com.lanlemex.databinding.ListItemEditBinding;
import com.lanlemex.databinding.ReceiptDetailItemBinding;
import com.lanlemex.databinding.ToolbarContainerBindingImpl;
import com.lanlemex.databinding.FlyersBinding;
import com.lanlemex.databinding.OffersBinding;
import com.lanlemex.databinding.TemplateBinding;
import com.lanlemex.databinding.UserProfileBinding;
import com.lanlemex.databinding.RetailerShopItemBinding;
import com.lanlemex.databinding.TemplateItemBinding;
import com.lanlemex.databinding.StampCardItemBinding;
import com.lanlemex.databinding.ViewReceiptDetailPointsBindingImpl;
import com.lanlemex.databinding.ActivityFlyersBindingImpl;
import com.lanlemex.databinding.ContainerFrameBinding;
import com.lanlemex.databinding.ActivityShoppingListBindingImpl;
import com.lanlemex.databinding.FlyerItemBinding;
import com.lanlemex.databinding.OfferListItemBinding;
import com.lanlemex.databinding.SuspendScreenBinding;
import com.lanlemex.databinding.WebTemplateBinding;
import com.lanlemex.databinding.ProgressItemBinding;
import com.lanlemex.databinding.FlyerItemImageBinding;
import com.lanlemex.databinding.ShopItemBinding;
import com.lanlemex.databinding.ReceiptItemBindingImpl;
import com.lanlemex.databinding.LinkStructureBindingImpl;
import com.lanlemex.databinding.TemplateLogoBinding;
import com.lanlemex.databinding.FlyersListBindingImpl;
import com.lanlemex.databinding.PaymentCardBinding;
import com.lanlemex.databinding.QuantityInputsBinding;
import com.lanlemex.databinding.StoreDetailsCapabilityBinding;
import com.lanlemex.databinding.SingleScanSwitchBinding;
import com.lanlemex.databinding.HeaderNameBindingImpl;
import com.lanlemex.databinding.TemplateRowBindingImpl;
import com.lanlemex.databinding.TemplateImageBindingImpl;
import com.lanlemex.databinding.RelativeContainerBinding;
import com.lanlemex.databinding.FrameContainerLayoutBinding;
import com.lanlemex.databinding.ShopContentBinding;
import com.lanlemex.databinding.SearchFieldBindingImpl;
import com.lanlemex.databinding.FragmentSelfScanScanditScannerBindingImpl;
import com.lanlemex.databinding.SingleTextBindingImpl;
import com.lanlemex.databinding.EditableTextBindingImpl;
import com.lanlemex.databinding.LinkStructureItemBindingImpl;
import com.lanlemex.databinding.ListItemTextBindingImpl;
import com.lanlemex.databinding.ViewRegistrationTitleBindingImpl;
import com.lanlemex.databinding.ContainerBinding;
import com.lanlemex.databinding.SecondaryContainerBinding;
import com.lanlemex.databinding.SettingsImprintBinding;
import com.lanlemex.databinding.PagerBinding;
import com.lanlemex.databinding.SelfScanBinding;
import com.lanlemex.databinding.NavigationColorBinding;
import com.lanlemex.databinding.PreviewBinding;
import com.lanlemex.databinding.LoyaltyItemBinding;
import com.lanlemex.databinding.LoyaltyDetailViewBindingImpl;
import com.lanlemex.databinding.SaveButtonBindingImpl;
import com.lanlemex.databinding.TemplateDetailProposalBindingImpl;
import com.lanlemex.databinding.FrameLayoutBindingImpl;
import com.lanlemex.databinding.FragmentLinkStructureBindingImpl;
import com.lanlemex.databinding.FragmentPermissionsSettingsBindingImpl;
import com.lanlemex.databinding.TemplateHeaderBinding;
import com.lanlemex.databinding.LoyaltyDetailBindingImpl;
import com.lanlemex.databinding.TemplateDetailLoyaltyBindingImpl;
import com.lanlemex.databinding.NewsletterItemBindingImpl;
import com.lanlemex.databinding.TemplateDetailProposalFragmentBindingImpl;
import com.lanlemex.databinding.ViewSaveMainOfferBindingImpl;
import com.lanlemex.databinding.ActivityOffersBindingImpl;
import com.lanlemex.databinding.FrameBindingImpl;
import com.lanlemex.databinding.SettingsListBindingImpl;
import com.lanlemex.databinding.FragmentPermissionsWelcomeBindingImpl;
import com.lanlemex.databinding.ShoppingListBinding;
import com.lanlemex.databinding.TemplateIconBinding;
import com.lanlemex.databinding.ProposalItemBinding;
import com.lanlemex.databinding.ListItemOfferBindingImpl;
import com.lanlemex.databinding.ViewEmptyBindingImpl;
import com.lanlemex.databinding.RoundedButtonsBindingImpl;
import com.lanlemex.databinding.ContainerLayoutBinding;
import com.lanlemex.databinding.FingerprintDialogBinding;
import com.lanlemex.databinding.LoginBinding;
import com.lanlemex.databinding.ReceiptListBinding;
import com.lanlemex.databinding.StampCardsBindingImpl;
import com.lanlemex.databinding.LayoutOfferDetailBindingImpl;
import com.lanlemex.databinding.TemplateDetailMainTopBindingImpl;
import com.lanlemex.databinding.ReceiptDetailBindingImpl;
import com.lanlemex.databinding.LoginButtonBindingImpl;
import com.lanlemex.databinding.ImageBindingImpl;
import com.lanlemex.databinding.ActivityPermissionsBindingImpl;
import com.lanlemex.databinding.BonusPointsBinding;
import com.lanlemex.databinding.LoyaltyCampaignDetailBindingImpl;
import com.lanlemex.databinding.ReceiptsListBindingImpl;
import com.lanlemex.databinding.ShopDetailsBinding;
import com.lanlemex.databinding.LoadingIndicatorBinding;
import com.lanlemex.databinding.ShoppingListItemBinding;
import com.lanlemex.databinding.ReceiptsItemBindingImpl;
import com.lanlemex.databinding.AddToShoppingListButtonBinding;
import com.lanlemex.databinding.TemplateDetailBinding;
import com.lanlemex.databinding.ReceiptDetailContainerBinding;
import com.lanlemex.databinding.CheckoutButtonsBinding;
import com.lanlemex.databinding.FragmentLoyaltyDetailBindingImpl;
import com.lanlemex.databinding.RegistrationBinding;
import com.lanlemex.databinding.ShopSearchBinding;
import com.lanlemex.databinding.LayoutRegistrationBindingImpl;
import com.lanlemex.databinding.ContentTextBinding;
import com.lanlemex.databinding.SelfScanItemBinding;
import com.lanlemex.databinding.ReceiptFooterBindingImpl;
import com.lanlemex.databinding.SingleLayerContentMenuImageBindingImpl;
import com.lanlemex.databinding.FrameContainerBinding;
import com.lanlemex.databinding.MainContentBinding;
import com.lanlemex.databinding.ListScreenBinding;
import com.lanlemex.databinding.TemplateStatusBindingImpl;
import com.lanlemex.databinding.TemplateMenuBindingImpl;
import com.lanlemex.databinding.ImageTextBindingImpl;
import com.lanlemex.databinding.TextTemplateBindingImpl;
import com.lanlemex.databinding.ContentNameBindingImpl;
import com.lanlemex.databinding.ReceiptDetailHeaderBindingImpl;
import com.lanlemex.databinding.FrameImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so any number of instances behave identically and share the
 * static tables. Adding a layout means matching edits in four places that nothing ties together by
 * name: a LAYOUT_ constant, a put with the same number in the static block, a case in the helper
 * whose range holds that number, and a tag entry in InnerLayoutIdLookup.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Local ids run from 1 upward in alphabetical order of layout name, with activity_bonus first. 0
   * is never used as a local id because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "not in this table".
   */
  private static final int LAYOUT_ACTIVITYBONUS = 1;

  private static final int LAYOUT_ACTIVITYFINGERPRINT = 2;

  private static final int LAYOUT_ACTIVITYFLYERS = 3;

  private static final int LAYOUT_ACTIVITYIMPRINT = 4;

  private static final int LAYOUT_ACTIVITYLINKSTRUCTURE = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOYALTY = 7;

  /**
   * activity_main gets local id 8, so (8 - 1) / 50 = 0 routes it to bindingsForIds1To50.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYOFFERS = 9;

  private static final int LAYOUT_ACTIVITYPAYMENT = 10;

  private static final int LAYOUT_ACTIVITYPERMISSIONS = 11;

  private static final int LAYOUT_ACTIVITYRECEIPTS = 12;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 13;

  private static final int LAYOUT_ACTIVITYSCANNER = 14;

  private static final int LAYOUT_ACTIVITYSELFSCAN = 15;

  private static final int LAYOUT_ACTIVITYSETTINGS = 16;

  private static final int LAYOUT_ACTIVITYSHOPPINGLIST = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYSTAMPCARDS = 19;

  private static final int LAYOUT_ACTIVITYSTORES = 20;

  private static final int LAYOUT_ACTIVITYTEASERS = 21;

  private static final int LAYOUT_ACTIVITYUSERINFORMATION = 22;

  private static final int LAYOUT_DIALOGFINGERPRINT = 23;

  private static final int LAYOUT_FRAGMENTBONUS = 24;

  /**
   * Constants are only referenced as case labels. The static block below writes the same numbers
   * as literals, so the two must be kept equal by hand.
   */
  private static final int LAYOUT_FRAGMENTCANCELCHECKOUT = 25;

  private static final int LAYOUT_FRAGMENTCONTENT = 26;

  private static final int LAYOUT_FRAGMENTCONTENTITEM = 27;

  private static final int LAYOUT_FRAGMENTFINGERPRINT = 28;

  private static final int LAYOUT_FRAGMENTFLYERDETAILS = 29;

  private static final int LAYOUT_FRAGMENTFLYERPAGE = 30;

  private static final int LAYOUT_FRAGMENTFLYERSLIST = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTIMPRINT = 33;

  private static final int LAYOUT_FRAGMENTLINKSTRUCTURE = 34;

  private static final int LAYOUT_FRAGMENTLIST = 35;

  private static final int LAYOUT_FRAGMENTLOGIN = 36;

  private static final int LAYOUT_FRAGMENTLOYALTYCAMPAIGNDETAIL = 37;

  private static final int LAYOUT_FRAGMENTLOYALTYDETAIL = 38;

  private static final int LAYOUT_FRAGMENTLOYALTYLIST = 39;

  private static final int LAYOUT_FRAGMENTNEWSLETTERLIST = 40;

  private static final int LAYOUT_FRAGMENTOFFERDETAIL = 41;

  private static final int LAYOUT_FRAGMENTOFFERSLIST = 42;

  private static final int LAYOUT_FRAGMENTOFFERSPAGERITEM = 43;

  private static final int LAYOUT_FRAGMENTPAYMENTNOWID = 44;

  private static final int LAYOUT_FRAGMENTPAYMENTSECURITY = 45;

  private static final int LAYOUT_FRAGMENTPERMISSIONSPAGER = 46;

  private static final int LAYOUT_FRAGMENTPERMISSIONSSETTINGS = 47;

  private static final int LAYOUT_FRAGMENTPERMISSIONSWELCOME = 48;

  private static final int LAYOUT_FRAGMENTRECEIPTSDETAIL = 49;

  /**
   * fragment_receipts_list, at 50, is the highest id served by the first helper, since (50 - 1) /
   * 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTRECEIPTSLIST = 50;

  /**
   * fragment_registration, at 51, opens the second block: (51 - 1) / 50 = 1. Its case therefore
   * has to live in bindingsForIds51To100. A case for it in the first helper would never be
   * reached.
   */
  private static final int LAYOUT_FRAGMENTREGISTRATION = 51;

  private static final int LAYOUT_FRAGMENTREGISTRATIONSTATUS = 52;

  private static final int LAYOUT_FRAGMENTSCANNER = 53;

  private static final int LAYOUT_FRAGMENTSELFSCANCART = 54;

  private static final int LAYOUT_FRAGMENTSELFSCANCHECKIN = 55;

  private static final int LAYOUT_FRAGMENTSELFSCANCHECKOUT = 56;

  private static final int LAYOUT_FRAGMENTSELFSCANQUANTITYINPUT = 57;

  private static final int LAYOUT_FRAGMENTSELFSCANSCANDITSCANNER = 58;

  private static final int LAYOUT_FRAGMENTSELFSCANSCANNER = 59;

  private static final int LAYOUT_FRAGMENTSELFSCANTHANKYOU = 60;

  private static final int LAYOUT_FRAGMENTSHOPPINGLIST = 61;

  private static final int LAYOUT_FRAGMENTSTAMPCARDS = 62;

  private static final int LAYOUT_FRAGMENTSTOREDETAILS = 63;

  private static final int LAYOUT_FRAGMENTSTORES = 64;

  private static final int LAYOUT_FRAGMENTSTORESMAP = 65;

  private static final int LAYOUT_FRAGMENTTEASER = 66;

  private static final int LAYOUT_FRAGMENTTEMPLATEDETAIL = 67;

  private static final int LAYOUT_FRAGMENTUSERINFORMATION = 68;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 69;

  private static final int LAYOUT_LAYOUTCAPABILITYLINEITEM = 70;

  private static final int LAYOUT_LAYOUTDIVIDER = 71;

  private static final int LAYOUT_LAYOUTDOUBLELAYERCIRCLE = 72;

  private static final int LAYOUT_LAYOUTLOYALTYDETAIL = 73;

  /**
   * layout_mca is numbered here purely by its place in the alphabetical sequence, between
   * layout_loyalty_detail (73) and layout_offer_detail (75).
   */
  private static final int LAYOUT_LAYOUTMCA = 74;

  private static final int LAYOUT_LAYOUTOFFERDETAIL = 75;

  private static final int LAYOUT_LAYOUTPROGRESS = 76;

  private static final int LAYOUT_LAYOUTREGISTRATION = 77;

  private static final int LAYOUT_LAYOUTROUNDEDBUTTON = 78;

  private static final int LAYOUT_LAYOUTROUNDEDLEFTBUTTON = 79;

  private static final int LAYOUT_LAYOUTROUNDEDRIGHTBUTTON = 80;

  private static final int LAYOUT_LAYOUTSHOP = 81;

  private static final int LAYOUT_LAYOUTSHOPOPENINGTIMES = 82;

  private static final int LAYOUT_LAYOUTSINGLESCANMODE = 83;

  private static final int LAYOUT_LAYOUTTEMPLATEDETAILCOLOR = 84;

  private static final int LAYOUT_LAYOUTTEMPLATEDETAILIMG = 85;

  private static final int LAYOUT_LAYOUTTEMPLATEDETAILLOYALTY = 86;

  private static final int LAYOUT_LAYOUTTEMPLATEDETAILMAINBOTTOM = 87;

  private static final int LAYOUT_LAYOUTTEMPLATEDETAILMAINTOP = 88;

  private static final int LAYOUT_LAYOUTTEMPLATEDETAILSHOPPINGLIST = 89;

  private static final int LAYOUT_LAYOUTTITLE = 90;

  private static final int LAYOUT_LAYOUTTITLEPRIMARY = 91;

  private static final int LAYOUT_LAYOUTTITLESECONDARY = 92;

  private static final int LAYOUT_LISTITEMCONTENT = 93;

  private static final int LAYOUT_LISTITEMCONTENTPROPOSAL = 94;

  private static final int LAYOUT_LISTITEMFLYER = 95;

  private static final int LAYOUT_LISTITEMHEADER = 96;

  private static final int LAYOUT_LISTITEMLINKSTRUCTURE = 97;

  private static final int LAYOUT_LISTITEMLOYALTY = 98;

  private static final int LAYOUT_LISTITEMNEWSLETTER = 99;

  /**
   * 100 is the top of the second block, since (100 - 1) / 50 = 1 while (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LISTITEMOFFER = 100;

  /**
   * list_item_receipt_detail, at 101, is the first id routed to bindingsForIds101To131.
   */
  private static final int LAYOUT_LISTITEMRECEIPTDETAIL = 101;

  private static final int LAYOUT_LISTITEMRECEIPTSITEM = 102;

  private static final int LAYOUT_LISTITEMSELFSCANCART = 103;

  private static final int LAYOUT_LISTITEMSETTINGS = 104;

  private static final int LAYOUT_LISTITEMSETTINGSPAYMENT = 105;

  private static final int LAYOUT_LISTITEMSHOPPINGLIST = 106;

  private static final int LAYOUT_LISTITEMSTAMPCARDS = 107;

  private static final int LAYOUT_LISTITEMSTORES = 108;

  private static final int LAYOUT_LISTITEMTEMPLATES = 109;

  private static final int LAYOUT_LISTITEMTEXT = 110;

  private static final int LAYOUT_LOYALTYDETAILVIEW = 111;

  /**
   * template_detail_proposal_fragment sorts after loyalty_detail_view and before the view_
   * layouts, which puts it at 112.
   */
  private static final int LAYOUT_TEMPLATEDETAILPROPOSALFRAGMENT = 112;

  private static final int LAYOUT_VIEWEMPTY = 113;

  private static final int LAYOUT_VIEWLOGINBUTTON = 114;

  private static final int LAYOUT_VIEWOFFERDETAILADDTOSHOPPINGLIST = 115;

  private static final int LAYOUT_VIEWRECEIPTDETAILFOOTER = 116;

  private static final int LAYOUT_VIEWRECEIPTDETAILHEADER = 117;

  private static final int LAYOUT_VIEWRECEIPTDETAILLINEITEM = 118;

  private static final int LAYOUT_VIEWRECEIPTDETAILLINEITEMS = 119;

  private static final int LAYOUT_VIEWRECEIPTDETAILPOINTS = 120;

  private static final int LAYOUT_VIEWRECEIPTITEMITEM = 121;

  private static final int LAYOUT_VIEWREGISTRATIONSTATUSICON = 122;

  private static final int LAYOUT_VIEWREGISTRATIONTITLE = 123;

  private static final int LAYOUT_VIEWSAVELISTOFFER = 124;

  private static final int LAYOUT_VIEWSAVEMAINOFFER = 125;

  private static final int LAYOUT_VIEWSHOPPINGLISTEDITCONTENT = 126;

  private static final int LAYOUT_VIEWSINGLELAYERCLICKBACKGROUND = 127;

  private static final int LAYOUT_VIEWSINGLELAYERCONTENTMENU = 128;

  private static final int LAYOUT_VIEWSINGLELAYERCONTENTMENUIMAGE = 129;

  private static final int LAYOUT_VIEWSINGLELAYERSMALL = 130;

  /**
   * 131 is the largest local id and matches the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and the tag HashMap. (131 - 1) / 50 = 2, so the third helper covers
   * 101 to 131. A local id of 151 or more would give bucket 3, which has no case in
   * getDataBinder's switch, so that call would return null.
   */
  private static final int LAYOUT_VIEWTEXTBOTTOMSHEETDIALOG = 131;

  /**
   * Keyed by R.layout resource id and valued by the local id above. It is filled once in the
   * static block and afterwards only read, by both getDataBinder overloads. Looking up a layout
   * that was never put here yields 0, which both callers treat as a miss.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(131);

  static {
    // The values written here must equal the LAYOUT_ constants the helpers switch on. For example,
    // activity_bonus is put as 1 and handled by case LAYOUT_ACTIVITYBONUS, which is also 1.
    // Changing one side alone sends the layout to another layout's case, where the tag comparison
    // fails and IllegalArgumentException is thrown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_bonus, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_fingerprint, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_flyers, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_imprint, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_link_structure, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_login, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_loyalty, 7);
    // R.layout.activity_main maps to 8. That is the number getDataBinder then hands to
    // bindingsForIds1To50 for case LAYOUT_ACTIVITYMAIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_main, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_offers, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_payment, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_permissions, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_receipts, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_registration, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_scanner, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_self_scan, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_settings, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_shopping_list, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_splash, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_stamp_cards, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_stores, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_teasers, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.activity_user_information, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.dialog_fingerprint, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_bonus, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_cancel_checkout, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_content, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_content_item, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_fingerprint, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_flyer_details, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_flyer_page, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_flyers_list, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_home, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_imprint, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_link_structure, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_list, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_login, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_loyalty_campaign_detail, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_loyalty_detail, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_loyalty_list, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_newsletter_list, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_offer_detail, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_offers_list, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_offers_pager_item, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_payment_now_id, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_payment_security, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_permissions_pager, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_permissions_settings, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_permissions_welcome, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_receipts_detail, 49);
    // Entry 50 closes the range handled by bindingsForIds1To50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_receipts_list, 50);
    // From 51 onward, local ids route to bindingsForIds51To100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_registration, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_registration_status, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_scanner, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_self_scan_cart, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_self_scan_check_in, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_self_scan_checkout, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_self_scan_quantity_input, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_self_scan_scandit_scanner, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_self_scan_scanner, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_self_scan_thank_you, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_shopping_list, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_stamp_cards, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_store_details, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_stores, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_stores_map, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_teaser, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_template_detail, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_user_information, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.fragment_webview, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_capability_line_item, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_divider, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_double_layer_circle, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_loyalty_detail, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_mca, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_offer_detail, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_progress, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_registration, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_rounded_button, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_rounded_left_button, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_rounded_right_button, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_shop, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_shop_opening_times, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_single_scan_mode, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_template_detail_color, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_template_detail_img, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_template_detail_loyalty, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_template_detail_main_bottom, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_template_detail_main_top, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_template_detail_shopping_list, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_title, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_title_primary, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.layout_title_secondary, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_content, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_content_proposal, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_flyer, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_header, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_link_structure, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_loyalty, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_newsletter, 99);
    // Entry 100 is the last one the middle helper handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_offer, 100);
    // From 101 onward, local ids route to bindingsForIds101To131.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_receipt_detail, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_receipts_item, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_self_scan_cart, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_settings, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_settings_payment, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_shopping_list, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_stamp_cards, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_stores, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_templates, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.list_item_text, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.loyalty_detail_view, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.template_detail_proposal_fragment, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_empty, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_login_button, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_offer_detail_add_to_shopping_list, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_receipt_detail_footer, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_receipt_detail_header, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_receipt_detail_line_item, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_receipt_detail_line_items, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_receipt_detail_points, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_receipt_item_item, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_registration_status_icon, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_registration_title, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_save_list_offer, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_save_main_offer, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_shopping_list_edit_content, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_single_layer_click_background, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_single_layer_content_menu, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_single_layer_content_menu_image, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_single_layer_small, 130);
    // This is the last put. There are 131 entries in total, matching the count of LAYOUT_
    // constants and of tag strings in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlemex.R.layout.view_text_bottom_sheet_dialog, 131);
  }

  /**
   * Handles local ids 1 to 50. Each case compares the root view's tag with the one string expected
   * for its layout. On a match it returns a new binding built from the component and the view. On
   * a mismatch it throws IllegalArgumentException naming the layout and the received tag. An id
   * with no case here falls through to return null, but getDataBinder only passes ids 1 to 50 to
   * this helper.
   */
  private final ViewDataBinding bindingsForIds1To50(DataBindingComponent compnt, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The tag is typed Object, and String.equals returns false for anything that is not an equal
      // String. A non-String tag, or one with a different suffix such as
      // "layout/activity_bonus_1", therefore reaches the throw. activity_bonus is bound through
      // ItemContainerBinding.
      case LAYOUT_ACTIVITYBONUS: {
        if ("layout/activity_bonus_0".equals(tag)) {
          return new ItemContainerBinding(compnt, view);
        }
        // The tag is embedded through string concatenation, which uses its toString(). This shows
        // which layout a mistagged view actually came from. A null tag never gets here because
        // getDataBinder rejects it first.
        throw new IllegalArgumentException("The tag for activity_bonus is invalid. Received: " + tag);
      }
      // activity_fingerprint is bound through TemplateContainerBinding.
      case LAYOUT_ACTIVITYFINGERPRINT: {
        if ("layout/activity_fingerprint_0".equals(tag)) {
          return new TemplateContainerBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_fingerprint is invalid. Received: " + tag);
      }
      // The helpers return the declared type ViewDataBinding. A caller casts the result to the
      // concrete class it expects, and casting to any class other than the one constructed here
      // fails at runtime with ClassCastException. For activity_flyers that class is
      // ActivityFlyersBindingImpl.
      case LAYOUT_ACTIVITYFLYERS: {
        if ("layout/activity_flyers_0".equals(tag)) {
          return new ActivityFlyersBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_flyers is invalid. Received: " + tag);
      }
      // activity_imprint is bound through ContainerFrameBinding. fragment_imprint, id 33, uses
      // SettingsImprintBinding instead.
      case LAYOUT_ACTIVITYIMPRINT: {
        if ("layout/activity_imprint_0".equals(tag)) {
          return new ContainerFrameBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_imprint is invalid. Received: " + tag);
      }
      // activity_link_structure uses LinkStructureBindingImpl. fragment_link_structure (34) uses
      // FragmentLinkStructureBindingImpl, and list_item_link_structure (97) uses
      // LinkStructureItemBindingImpl.
      case LAYOUT_ACTIVITYLINKSTRUCTURE: {
        if ("layout/activity_link_structure_0".equals(tag)) {
          return new LinkStructureBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_structure is invalid. Received: " + tag);
      }
      // activity_login is bound through RelativeContainerBinding. fragment_login, id 36, has its
      // own class, LoginBinding.
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new RelativeContainerBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_loyalty uses ContainerBinding, activity_payment uses ContainerLayoutBinding and
      // activity_imprint uses ContainerFrameBinding. The three names differ only in their endings,
      // so match them with care when editing any of these cases.
      case LAYOUT_ACTIVITYLOYALTY: {
        if ("layout/activity_loyalty_0".equals(tag)) {
          return new ContainerBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_loyalty is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // activity_main is bound through TemplateDetailProposalBindingImpl.
          // template_detail_proposal_fragment uses a different class, TemplateDetailProposalFragmentBindingImpl, further
          // down.
          return new TemplateDetailProposalBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_offers uses ActivityOffersBindingImpl, while fragment_offers_list (42) uses
      // OffersBinding.
      case LAYOUT_ACTIVITYOFFERS: {
        if ("layout/activity_offers_0".equals(tag)) {
          return new ActivityOffersBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_offers is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ContainerLayoutBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      // activity_permissions uses ActivityPermissionsBindingImpl. The permission fragments at 46,
      // 47 and 48 use PagerBinding, FragmentPermissionsSettingsBindingImpl and
      // FragmentPermissionsWelcomeBindingImpl.
      case LAYOUT_ACTIVITYPERMISSIONS: {
        if ("layout/activity_permissions_0".equals(tag)) {
          return new ActivityPermissionsBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
      }
      // activity_receipts is bound through ReceiptDetailContainerBinding.
      case LAYOUT_ACTIVITYRECEIPTS: {
        if ("layout/activity_receipts_0".equals(tag)) {
          return new ReceiptDetailContainerBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipts is invalid. Received: " + tag);
      }
      // activity_registration uses FrameContainerBinding. activity_stamp_cards, id 19, uses the
      // similarly named FrameContainerLayoutBinding.
      case LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new FrameContainerBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSCANNER: {
        if ("layout/activity_scanner_0".equals(tag)) {
          // ActivityScannerBindingImpl is built for activity_scanner here, not for activity_bonus.
          // Going by the class name would pick the wrong layout.
          return new ActivityScannerBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELFSCAN: {
        if ("layout/activity_self_scan_0".equals(tag)) {
          // ActivitySelfScanBindingImpl belongs to activity_self_scan in this table.
          // activity_fingerprint maps to TemplateContainerBinding above.
          return new ActivitySelfScanBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_scan is invalid. Received: " + tag);
      }
      // activity_settings is bound through ToolbarContainerBindingImpl.
      case LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ToolbarContainerBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      // activity_shopping_list uses ActivityShoppingListBindingImpl. fragment_shopping_list (61)
      // uses ShoppingListBinding and list_item_shopping_list (106) uses ListItemEditBinding.
      case LAYOUT_ACTIVITYSHOPPINGLIST: {
        if ("layout/activity_shopping_list_0".equals(tag)) {
          return new ActivityShoppingListBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_list is invalid. Received: " + tag);
      }
      // activity_splash is bound through TemplateLogoBinding.
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new TemplateLogoBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTAMPCARDS: {
        if ("layout/activity_stamp_cards_0".equals(tag)) {
          return new FrameContainerLayoutBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_stamp_cards is invalid. Received: " + tag);
      }
      // activity_stores is bound through SecondaryContainerBinding.
      case LAYOUT_ACTIVITYSTORES: {
        if ("layout/activity_stores_0".equals(tag)) {
          return new SecondaryContainerBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_stores is invalid. Received: " + tag);
      }
      // activity_teasers uses FrameLayoutBindingImpl, and the next case,
      // activity_user_information, uses FrameBindingImpl.
      case LAYOUT_ACTIVITYTEASERS: {
        if ("layout/activity_teasers_0".equals(tag)) {
          return new FrameLayoutBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_teasers is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERINFORMATION: {
        if ("layout/activity_user_information_0".equals(tag)) {
          return new FrameBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_information is invalid. Received: " + tag);
      }
      // dialog_fingerprint uses FingerprintDialogBinding. fragment_fingerprint (28) uses
      // ViewTemplateEditBindingImpl, so the three fingerprint layouts each map to a different
      // class.
      case LAYOUT_DIALOGFINGERPRINT: {
        if ("layout/dialog_fingerprint_0".equals(tag)) {
          return new FingerprintDialogBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fingerprint is invalid. Received: " + tag);
      }
      // fragment_bonus is bound through BonusPointsBinding, and activity_bonus through
      // ItemContainerBinding.
      case LAYOUT_FRAGMENTBONUS: {
        if ("layout/fragment_bonus_0".equals(tag)) {
          return new BonusPointsBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus is invalid. Received: " + tag);
      }
      // fragment_cancel_checkout uses CheckoutButtonsBinding. fragment_self_scan_checkout, id 56,
      // uses SuspendScreenBinding.
      case LAYOUT_FRAGMENTCANCELCHECKOUT: {
        if ("layout/fragment_cancel_checkout_0".equals(tag)) {
          return new CheckoutButtonsBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_checkout is invalid. Received: " + tag);
      }
      // fragment_content uses MainContentBinding, and the next case, fragment_content_item, uses
      // ContentItemListBindingImpl.
      case LAYOUT_FRAGMENTCONTENT: {
        if ("layout/fragment_content_0".equals(tag)) {
          return new MainContentBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONTENTITEM: {
        if ("layout/fragment_content_item_0".equals(tag)) {
          return new ContentItemListBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_item is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFINGERPRINT: {
        if ("layout/fragment_fingerprint_0".equals(tag)) {
          return new ViewTemplateEditBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fingerprint is invalid. Received: " + tag);
      }
      // The flyer layouts split across four classes. fragment_flyer_details uses FlyersBinding,
      // fragment_flyer_page uses FlyerItemBinding, fragment_flyers_list uses
      // FlyersListBindingImpl, and list_item_flyer (95) uses FlyerItemImageBinding.
      case LAYOUT_FRAGMENTFLYERDETAILS: {
        if ("layout/fragment_flyer_details_0".equals(tag)) {
          return new FlyersBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flyer_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFLYERPAGE: {
        if ("layout/fragment_flyer_page_0".equals(tag)) {
          return new FlyerItemBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flyer_page is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFLYERSLIST: {
        if ("layout/fragment_flyers_list_0".equals(tag)) {
          return new FlyersListBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flyers_list is invalid. Received: " + tag);
      }
      // fragment_home is bound through ShopContentBinding.
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new ShopContentBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTIMPRINT: {
        if ("layout/fragment_imprint_0".equals(tag)) {
          return new SettingsImprintBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imprint is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLINKSTRUCTURE: {
        if ("layout/fragment_link_structure_0".equals(tag)) {
          return new FragmentLinkStructureBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_structure is invalid. Received: " + tag);
      }
      // fragment_list is bound through SettingsListBindingImpl.
      case LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new SettingsListBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // The loyalty detail layouts use four different classes. fragment_loyalty_campaign_detail
      // uses LoyaltyCampaignDetailBindingImpl and fragment_loyalty_detail uses
      // FragmentLoyaltyDetailBindingImpl. layout_loyalty_detail (73) uses LoyaltyDetailBindingImpl
      // and loyalty_detail_view (111) uses LoyaltyDetailViewBindingImpl.
      case LAYOUT_FRAGMENTLOYALTYCAMPAIGNDETAIL: {
        if ("layout/fragment_loyalty_campaign_detail_0".equals(tag)) {
          return new LoyaltyCampaignDetailBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_campaign_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOYALTYDETAIL: {
        if ("layout/fragment_loyalty_detail_0".equals(tag)) {
          return new FragmentLoyaltyDetailBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_detail is invalid. Received: " + tag);
      }
      // fragment_loyalty_list is bound through ListScreenBinding.
      case LAYOUT_FRAGMENTLOYALTYLIST: {
        if ("layout/fragment_loyalty_list_0".equals(tag)) {
          return new ListScreenBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_list is invalid. Received: " + tag);
      }
      // fragment_newsletter_list uses NewsBinding. list_item_newsletter (99) uses
      // NewsletterItemBindingImpl.
      case LAYOUT_FRAGMENTNEWSLETTERLIST: {
        if ("layout/fragment_newsletter_list_0".equals(tag)) {
          return new NewsBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newsletter_list is invalid. Received: " + tag);
      }
      // fragment_offer_detail uses OfferDetailBinding, while layout_offer_detail (75) uses
      // LayoutOfferDetailBindingImpl.
      case LAYOUT_FRAGMENTOFFERDETAIL: {
        if ("layout/fragment_offer_detail_0".equals(tag)) {
          return new OfferDetailBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOFFERSLIST: {
        if ("layout/fragment_offers_list_0".equals(tag)) {
          return new OffersBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOFFERSPAGERITEM: {
        if ("layout/fragment_offers_pager_item_0".equals(tag)) {
          return new OfferListItemBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offers_pager_item is invalid. Received: " + tag);
      }
      // fragment_payment_now_id is bound through PaymentCardBinding.
      case LAYOUT_FRAGMENTPAYMENTNOWID: {
        if ("layout/fragment_payment_now_id_0".equals(tag)) {
          return new PaymentCardBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_now_id is invalid. Received: " + tag);
      }
      // fragment_payment_security is bound through SearchFieldBindingImpl.
      case LAYOUT_FRAGMENTPAYMENTSECURITY: {
        if ("layout/fragment_payment_security_0".equals(tag)) {
          return new SearchFieldBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_security is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPERMISSIONSPAGER: {
        if ("layout/fragment_permissions_pager_0".equals(tag)) {
          return new PagerBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permissions_pager is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPERMISSIONSSETTINGS: {
        if ("layout/fragment_permissions_settings_0".equals(tag)) {
          return new FragmentPermissionsSettingsBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permissions_settings is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPERMISSIONSWELCOME: {
        if ("layout/fragment_permissions_welcome_0".equals(tag)) {
          return new FragmentPermissionsWelcomeBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permissions_welcome is invalid. Received: " + tag);
      }
      // fragment_receipts_detail is bound through ReceiptListBinding, and fragment_receipts_list,
      // the next case, through ReceiptsListBindingImpl. The names nearly mirror each other, so check
      // the layout before editing either.
      case LAYOUT_FRAGMENTRECEIPTSDETAIL: {
        if ("layout/fragment_receipts_detail_0".equals(tag)) {
          return new ReceiptListBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipts_detail is invalid. Received: " + tag);
      }
      // Local id 50, with (50 - 1) / 50 = 0, so this is the last layout the first helper serves. A
      // case numbered 51 or higher placed in this switch would never be reached.
      case LAYOUT_FRAGMENTRECEIPTSLIST: {
        if ("layout/fragment_receipts_list_0".equals(tag)) {
          return new ReceiptsListBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipts_list is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId matches none of the cases above.
    return null;
  }

  /**
   * Handles local ids 51 to 100 with the same tag-check-then-construct pattern as the first
   * helper. getDataBinder reaches it when (id - 1) / 50 equals 1.
   */
  private final ViewDataBinding bindingsForIds51To100(DataBindingComponent compnt, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // fragment_registration uses RegistrationBinding. layout_registration (77) uses
      // LayoutRegistrationBindingImpl and activity_registration (13) uses FrameContainerBinding.
      case LAYOUT_FRAGMENTREGISTRATION: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new RegistrationBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      // fragment_registration_status uses TemplateStatusBindingImpl. view_registration_status_icon
      // (122) uses TemplateImageBindingImpl.
      case LAYOUT_FRAGMENTREGISTRATIONSTATUS: {
        if ("layout/fragment_registration_status_0".equals(tag)) {
          return new TemplateStatusBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_status is invalid. Received: " + tag);
      }
      // fragment_scanner is bound through CameraBinding.
      case LAYOUT_FRAGMENTSCANNER: {
        if ("layout/fragment_scanner_0".equals(tag)) {
          return new CameraBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scanner is invalid. Received: " + tag);
      }
      // fragment_self_scan_cart uses SelfScanCartBinding. The list row list_item_self_scan_cart
      // (103) uses SelfScanItemBinding.
      case LAYOUT_FRAGMENTSELFSCANCART: {
        if ("layout/fragment_self_scan_cart_0".equals(tag)) {
          return new SelfScanCartBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_scan_cart is invalid. Received: " + tag);
      }
      // fragment_self_scan_check_in is bound through TemplateBinding.
      case LAYOUT_FRAGMENTSELFSCANCHECKIN: {
        if ("layout/fragment_self_scan_check_in_0".equals(tag)) {
          return new TemplateBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_scan_check_in is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSELFSCANCHECKOUT: {
        if ("layout/fragment_self_scan_checkout_0".equals(tag)) {
          return new SuspendScreenBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_scan_checkout is invalid. Received: " + tag);
      }
      // fragment_self_scan_quantity_input is bound through QuantityInputsBinding.
      case LAYOUT_FRAGMENTSELFSCANQUANTITYINPUT: {
        if ("layout/fragment_self_scan_quantity_input_0".equals(tag)) {
          return new QuantityInputsBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_scan_quantity_input is invalid. Received: " + tag);
      }
      // fragment_self_scan_scandit_scanner uses FragmentSelfScanScanditScannerBindingImpl. The
      // next layout, fragment_self_scan_scanner, uses SelfScanBinding. The two tag strings differ
      // by one word, and exact equality keeps them apart.
      case LAYOUT_FRAGMENTSELFSCANSCANDITSCANNER: {
        if ("layout/fragment_self_scan_scandit_scanner_0".equals(tag)) {
          return new FragmentSelfScanScanditScannerBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_scan_scandit_scanner is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSELFSCANSCANNER: {
        if ("layout/fragment_self_scan_scanner_0".equals(tag)) {
          return new SelfScanBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_scan_scanner is invalid. Received: " + tag);
      }
      // fragment_self_scan_thank_you is bound through TemplateHeaderBinding.
      case LAYOUT_FRAGMENTSELFSCANTHANKYOU: {
        if ("layout/fragment_self_scan_thank_you_0".equals(tag)) {
          return new TemplateHeaderBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_scan_thank_you is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHOPPINGLIST: {
        if ("layout/fragment_shopping_list_0".equals(tag)) {
          return new ShoppingListBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
      }
      // fragment_stamp_cards uses StampCardsBindingImpl. list_item_stamp_cards (107) uses
      // StampCardItemBinding.
      case LAYOUT_FRAGMENTSTAMPCARDS: {
        if ("layout/fragment_stamp_cards_0".equals(tag)) {
          return new StampCardsBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stamp_cards is invalid. Received: " + tag);
      }
      // The store layouts map to five classes. fragment_store_details uses ShopDetailsBinding,
      // fragment_stores uses ShopSearchBinding and fragment_stores_map uses
      // TemplateMenuBindingImpl. list_item_stores (108) uses ShopItemBinding and layout_shop (81)
      // uses RetailerShopItemBinding.
      case LAYOUT_FRAGMENTSTOREDETAILS: {
        if ("layout/fragment_store_details_0".equals(tag)) {
          return new ShopDetailsBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTORES: {
        if ("layout/fragment_stores_0".equals(tag)) {
          return new ShopSearchBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stores is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTORESMAP: {
        if ("layout/fragment_stores_map_0".equals(tag)) {
          return new TemplateMenuBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stores_map is invalid. Received: " + tag);
      }
      // fragment_teaser is bound through TeaserItemBinding.
      case LAYOUT_FRAGMENTTEASER: {
        if ("layout/fragment_teaser_0".equals(tag)) {
          return new TeaserItemBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teaser is invalid. Received: " + tag);
      }
      // fragment_template_detail is bound through FragmentTemplateDetailBindingImpl.
      case LAYOUT_FRAGMENTTEMPLATEDETAIL: {
        if ("layout/fragment_template_detail_0".equals(tag)) {
          return new FragmentTemplateDetailBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_detail is invalid. Received: " + tag);
      }
      // fragment_user_information uses UserProfileBinding, and activity_user_information (22) uses
      // FrameBindingImpl.
      case LAYOUT_FRAGMENTUSERINFORMATION: {
        if ("layout/fragment_user_information_0".equals(tag)) {
          return new UserProfileBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_information is invalid. Received: " + tag);
      }
      // fragment_webview is bound through WebTemplateBinding.
      case LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new WebTemplateBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // layout_capability_line_item is bound through StoreDetailsCapabilityBinding.
      case LAYOUT_LAYOUTCAPABILITYLINEITEM: {
        if ("layout/layout_capability_line_item_0".equals(tag)) {
          return new StoreDetailsCapabilityBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_capability_line_item is invalid. Received: " + tag);
      }
      // layout_divider is bound through SingleTextBindingImpl.
      case LAYOUT_LAYOUTDIVIDER: {
        if ("layout/layout_divider_0".equals(tag)) {
          return new SingleTextBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_divider is invalid. Received: " + tag);
      }
      // layout_double_layer_circle is bound through NavigationColorBinding.
      case LAYOUT_LAYOUTDOUBLELAYERCIRCLE: {
        if ("layout/layout_double_layer_circle_0".equals(tag)) {
          return new NavigationColorBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_double_layer_circle is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTLOYALTYDETAIL: {
        if ("layout/layout_loyalty_detail_0".equals(tag)) {
          return new LoyaltyDetailBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_loyalty_detail is invalid. Received: " + tag);
      }
      // layout_mca is bound through TemplateIconBinding.
      case LAYOUT_LAYOUTMCA: {
        if ("layout/layout_mca_0".equals(tag)) {
          return new TemplateIconBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_mca is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTOFFERDETAIL: {
        if ("layout/layout_offer_detail_0".equals(tag)) {
          return new LayoutOfferDetailBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_offer_detail is invalid. Received: " + tag);
      }
      // layout_progress uses LoadingIndicatorBinding. layout_shop_opening_times (82) uses
      // ProgressItemBinding, so the progress-named class does not belong to layout_progress.
      case LAYOUT_LAYOUTPROGRESS: {
        if ("layout/layout_progress_0".equals(tag)) {
          return new LoadingIndicatorBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTREGISTRATION: {
        if ("layout/layout_registration_0".equals(tag)) {
          return new LayoutRegistrationBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_registration is invalid. Received: " + tag);
      }
      // The three rounded-button layouts use unrelated classes. layout_rounded_button uses
      // ImageTextBindingImpl, layout_rounded_left_button uses ImageTileBinding and
      // layout_rounded_right_button uses LayoutRoundedRightButtonBindingImpl.
      case LAYOUT_LAYOUTROUNDEDBUTTON: {
        if ("layout/layout_rounded_button_0".equals(tag)) {
          return new ImageTextBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_rounded_button is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTROUNDEDLEFTBUTTON: {
        if ("layout/layout_rounded_left_button_0".equals(tag)) {
          return new ImageTileBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_rounded_left_button is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTROUNDEDRIGHTBUTTON: {
        if ("layout/layout_rounded_right_button_0".equals(tag)) {
          return new LayoutRoundedRightButtonBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_rounded_right_button is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSHOP: {
        if ("layout/layout_shop_0".equals(tag)) {
          return new RetailerShopItemBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTSHOPOPENINGTIMES: {
        if ("layout/layout_shop_opening_times_0".equals(tag)) {
          return new ProgressItemBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_opening_times is invalid. Received: " + tag);
      }
      // layout_single_scan_mode is bound through SingleScanSwitchBinding.
      case LAYOUT_LAYOUTSINGLESCANMODE: {
        if ("layout/layout_single_scan_mode_0".equals(tag)) {
          return new SingleScanSwitchBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_single_scan_mode is invalid. Received: " + tag);
      }
      // Template-detail layouts 84 to 89 map as follows: color to EditableTextBindingImpl, img to
      // PreviewBinding, loyalty to TemplateDetailLoyaltyBindingImpl. The rest are main_bottom to
      // ProposalItemBinding, main_top to TemplateDetailMainTopBindingImpl and shopping_list to
      // ShoppingListItemBinding.
      case LAYOUT_LAYOUTTEMPLATEDETAILCOLOR: {
        if ("layout/layout_template_detail_color_0".equals(tag)) {
          return new EditableTextBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_detail_color is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTEMPLATEDETAILIMG: {
        if ("layout/layout_template_detail_img_0".equals(tag)) {
          return new PreviewBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_detail_img is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTEMPLATEDETAILLOYALTY: {
        if ("layout/layout_template_detail_loyalty_0".equals(tag)) {
          return new TemplateDetailLoyaltyBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_detail_loyalty is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTEMPLATEDETAILMAINBOTTOM: {
        if ("layout/layout_template_detail_main_bottom_0".equals(tag)) {
          return new ProposalItemBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_detail_main_bottom is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTEMPLATEDETAILMAINTOP: {
        if ("layout/layout_template_detail_main_top_0".equals(tag)) {
          return new TemplateDetailMainTopBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_detail_main_top is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTEMPLATEDETAILSHOPPINGLIST: {
        if ("layout/layout_template_detail_shopping_list_0".equals(tag)) {
          return new ShoppingListItemBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_detail_shopping_list is invalid. Received: " + tag);
      }
      // The title layouts map as follows: layout_title to ContentTextBinding, layout_title_primary
      // to TextTemplateBindingImpl and layout_title_secondary to TextItemBinding.
      case LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new ContentTextBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTITLEPRIMARY: {
        if ("layout/layout_title_primary_0".equals(tag)) {
          return new TextTemplateBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_primary is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTTITLESECONDARY: {
        if ("layout/layout_title_secondary_0".equals(tag)) {
          return new TextItemBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_secondary is invalid. Received: " + tag);
      }
      // list_item_content uses ListItemContentBindingImpl, and the next case,
      // list_item_content_proposal, uses TemplateItemBinding.
      case LAYOUT_LISTITEMCONTENT: {
        if ("layout/list_item_content_0".equals(tag)) {
          return new ListItemContentBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_content is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMCONTENTPROPOSAL: {
        if ("layout/list_item_content_proposal_0".equals(tag)) {
          return new TemplateItemBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_content_proposal is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMFLYER: {
        if ("layout/list_item_flyer_0".equals(tag)) {
          return new FlyerItemImageBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_flyer is invalid. Received: " + tag);
      }
      // list_item_header is bound through HeaderNameBindingImpl.
      case LAYOUT_LISTITEMHEADER: {
        if ("layout/list_item_header_0".equals(tag)) {
          return new HeaderNameBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMLINKSTRUCTURE: {
        if ("layout/list_item_link_structure_0".equals(tag)) {
          return new LinkStructureItemBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_link_structure is invalid. Received: " + tag);
      }
      // list_item_loyalty is bound through LoyaltyItemBinding.
      case LAYOUT_LISTITEMLOYALTY: {
        if ("layout/list_item_loyalty_0".equals(tag)) {
          return new LoyaltyItemBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_loyalty is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMNEWSLETTER: {
        if ("layout/list_item_newsletter_0".equals(tag)) {
          return new NewsletterItemBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_newsletter is invalid. Received: " + tag);
      }
      // Last case of the middle range, local id 100. fragment_offers_pager_item uses
      // OfferListItemBinding, and list_item_offer uses ListItemOfferBindingImpl.
      case LAYOUT_LISTITEMOFFER: {
        if ("layout/list_item_offer_0".equals(tag)) {
          return new ListItemOfferBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_offer is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId matches none of the cases for 51 to 100.
    return null;
  }

  /**
   * Handles local ids 101 to 131, reached when (id - 1) / 50 equals 2. It uses the same exact-tag
   * check as the other helpers and falls through to null for any other id.
   */
  private final ViewDataBinding bindingsForIds101To131(DataBindingComponent compnt, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // list_item_receipt_detail uses ReceiptDetailBindingImpl and list_item_receipts_item uses
      // ReceiptsItemBindingImpl. view_receipt_item_item (121) uses ReceiptItemBindingImpl, so
      // three near-identical class names serve three different layouts.
      case LAYOUT_LISTITEMRECEIPTDETAIL: {
        if ("layout/list_item_receipt_detail_0".equals(tag)) {
          return new ReceiptDetailBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_receipt_detail is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMRECEIPTSITEM: {
        if ("layout/list_item_receipts_item_0".equals(tag)) {
          return new ReceiptsItemBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_receipts_item is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMSELFSCANCART: {
        if ("layout/list_item_self_scan_cart_0".equals(tag)) {
          return new SelfScanItemBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_self_scan_cart is invalid. Received: " + tag);
      }
      // list_item_settings uses ContentNameBindingImpl. The next case, list_item_settings_payment,
      // uses CheckBoxSettingBinding.
      case LAYOUT_LISTITEMSETTINGS: {
        if ("layout/list_item_settings_0".equals(tag)) {
          return new ContentNameBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMSETTINGSPAYMENT: {
        if ("layout/list_item_settings_payment_0".equals(tag)) {
          return new CheckBoxSettingBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_payment is invalid. Received: " + tag);
      }
      // list_item_shopping_list is bound through ListItemEditBinding.
      case LAYOUT_LISTITEMSHOPPINGLIST: {
        if ("layout/list_item_shopping_list_0".equals(tag)) {
          return new ListItemEditBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_shopping_list is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMSTAMPCARDS: {
        if ("layout/list_item_stamp_cards_0".equals(tag)) {
          return new StampCardItemBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_stamp_cards is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMSTORES: {
        if ("layout/list_item_stores_0".equals(tag)) {
          return new ShopItemBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_stores is invalid. Received: " + tag);
      }
      // list_item_templates is bound through TemplateRowBindingImpl.
      case LAYOUT_LISTITEMTEMPLATES: {
        if ("layout/list_item_templates_0".equals(tag)) {
          return new TemplateRowBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_templates is invalid. Received: " + tag);
      }
      case LAYOUT_LISTITEMTEXT: {
        if ("layout/list_item_text_0".equals(tag)) {
          return new ListItemTextBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for list_item_text is invalid. Received: " + tag);
      }
      case LAYOUT_LOYALTYDETAILVIEW: {
        if ("layout/loyalty_detail_view_0".equals(tag)) {
          return new LoyaltyDetailViewBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for loyalty_detail_view is invalid. Received: " + tag);
      }
      case LAYOUT_TEMPLATEDETAILPROPOSALFRAGMENT: {
        if ("layout/template_detail_proposal_fragment_0".equals(tag)) {
          // template_detail_proposal_fragment is bound through TemplateDetailProposalFragmentBindingImpl. activity_main is
          // the layout that uses TemplateDetailProposalBindingImpl.
          return new TemplateDetailProposalFragmentBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for template_detail_proposal_fragment is invalid. Received: " + tag);
      }
      // view_empty is bound through ViewEmptyBindingImpl.
      case LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      // view_login_button is bound through LoginButtonBindingImpl.
      case LAYOUT_VIEWLOGINBUTTON: {
        if ("layout/view_login_button_0".equals(tag)) {
          return new LoginButtonBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_login_button is invalid. Received: " + tag);
      }
      // view_offer_detail_add_to_shopping_list is bound through AddToShoppingListButtonBinding.
      case LAYOUT_VIEWOFFERDETAILADDTOSHOPPINGLIST: {
        if ("layout/view_offer_detail_add_to_shopping_list_0".equals(tag)) {
          return new AddToShoppingListButtonBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_offer_detail_add_to_shopping_list is invalid. Received: " + tag);
      }
      // Receipt-detail views 116 to 120 map as follows: footer to ReceiptFooterBindingImpl, header
      // to ReceiptDetailHeaderBindingImpl, line_item to TemplateTextBinding, line_items to
      // ReceiptDetailItemBinding, and points to ViewReceiptDetailPointsBindingImpl.
      case LAYOUT_VIEWRECEIPTDETAILFOOTER: {
        if ("layout/view_receipt_detail_footer_0".equals(tag)) {
          return new ReceiptFooterBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_receipt_detail_footer is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECEIPTDETAILHEADER: {
        if ("layout/view_receipt_detail_header_0".equals(tag)) {
          return new ReceiptDetailHeaderBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_receipt_detail_header is invalid. Received: " + tag);
      }
      // The tags "layout/view_receipt_detail_line_item_0" and
      // "layout/view_receipt_detail_line_items_0" differ by a single letter. Exact string equality
      // sends each to its own case, with TemplateTextBinding here and ReceiptDetailItemBinding
      // next.
      case LAYOUT_VIEWRECEIPTDETAILLINEITEM: {
        if ("layout/view_receipt_detail_line_item_0".equals(tag)) {
          return new TemplateTextBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_receipt_detail_line_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECEIPTDETAILLINEITEMS: {
        if ("layout/view_receipt_detail_line_items_0".equals(tag)) {
          return new ReceiptDetailItemBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_receipt_detail_line_items is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECEIPTDETAILPOINTS: {
        if ("layout/view_receipt_detail_points_0".equals(tag)) {
          return new ViewReceiptDetailPointsBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_receipt_detail_points is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRECEIPTITEMITEM: {
        if ("layout/view_receipt_item_item_0".equals(tag)) {
          return new ReceiptItemBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_receipt_item_item is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWREGISTRATIONSTATUSICON: {
        if ("layout/view_registration_status_icon_0".equals(tag)) {
          return new TemplateImageBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_registration_status_icon is invalid. Received: " + tag);
      }
      // view_registration_title is bound through ViewRegistrationTitleBindingImpl.
      case LAYOUT_VIEWREGISTRATIONTITLE: {
        if ("layout/view_registration_title_0".equals(tag)) {
          return new ViewRegistrationTitleBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_registration_title is invalid. Received: " + tag);
      }
      // view_save_list_offer uses SaveButtonBindingImpl. The next case, view_save_main_offer, uses
      // ViewSaveMainOfferBindingImpl.
      case LAYOUT_VIEWSAVELISTOFFER: {
        if ("layout/view_save_list_offer_0".equals(tag)) {
          return new SaveButtonBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_save_list_offer is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSAVEMAINOFFER: {
        if ("layout/view_save_main_offer_0".equals(tag)) {
          return new ViewSaveMainOfferBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_save_main_offer is invalid. Received: " + tag);
      }
      // view_shopping_list_edit_content is bound through RoundedButtonsBindingImpl.
      case LAYOUT_VIEWSHOPPINGLISTEDITCONTENT: {
        if ("layout/view_shopping_list_edit_content_0".equals(tag)) {
          return new RoundedButtonsBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_shopping_list_edit_content is invalid. Received: " + tag);
      }
      // The single-layer views map as follows: click_background to ImageBindingImpl, content_menu
      // to TemplateDetailBinding, content_menu_image to SingleLayerContentMenuImageBindingImpl and
      // small to FrameImageBindingImpl.
      case LAYOUT_VIEWSINGLELAYERCLICKBACKGROUND: {
        if ("layout/view_single_layer_click_background_0".equals(tag)) {
          return new ImageBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_single_layer_click_background is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSINGLELAYERCONTENTMENU: {
        if ("layout/view_single_layer_content_menu_0".equals(tag)) {
          return new TemplateDetailBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_single_layer_content_menu is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSINGLELAYERCONTENTMENUIMAGE: {
        if ("layout/view_single_layer_content_menu_image_0".equals(tag)) {
          return new SingleLayerContentMenuImageBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_single_layer_content_menu_image is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSINGLELAYERSMALL: {
        if ("layout/view_single_layer_small_0".equals(tag)) {
          return new FrameImageBindingImpl(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_single_layer_small is invalid. Received: " + tag);
      }
      // view_text_bottom_sheet_dialog, local id 131, is the last case and is bound through
      // TemplateListBinding.
      case LAYOUT_VIEWTEXTBOTTOMSHEETDIALOG: {
        if ("layout/view_text_bottom_sheet_dialog_0".equals(tag)) {
          return new TemplateListBinding(compnt, view);
        }
        throw new IllegalArgumentException("The tag for view_text_bottom_sheet_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId matches none of the cases for 101 to 131.
    return null;
  }

  /**
   * Returns a new one-element list on every call. The list holds a fresh DataBinderMapperImpl from
   * the androidx base adapters package, which is the mapper this one declares it depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the binding for a single root view. The steps are: translate the layout id, require a
   * tag on the view, pick the helper by block, then let the helper check the tag and construct.
   * Example: R.layout.fragment_registration becomes 51, (51 - 1) / 50 = 1, so
   * bindingsForIds51To100 runs. If the view's tag equals "layout/fragment_registration_0", a
   * RegistrationBinding comes back.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent compnt, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id this table does not hold.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the whole block, so an unknown layout returns null without reading the
    // tag.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; child views are not inspected here.
      final Object tag = view.getTag();
      // A missing tag is rejected with RuntimeException before any helper runs. This is why the
      // helpers never see a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids into blocks of fifty. For example, 1 and 50 give 0, 51 and 100
      // give 1, and 101 and 131 give 2. The three cases cover every local id from 1 to 150, which
      // includes the full range 1 to 131 held in the table.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return bindingsForIds1To50(compnt, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindingsForIds51To100(compnt, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindingsForIds101To131(compnt, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, including 0.
    return null;
  }

  /**
   * Maps a tag string such as "layout/activity_bonus_0" back to R.layout.activity_bonus. The tag
   * strings are the same ones the helper switches compare against, so both directions stay in step
   * only if the two lists are edited together.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of reaching the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // A tag not in the map gives null, and the method returns 0 for it. Unboxing happens only on
    // the non-null path, so an unknown tag never raises NullPointerException here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the static InnerBrLookup table. Keys 0 to 69 are filled, and SparseArray.get returns
   * null for any other key. For example, 42 gives "title" and 70 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles the overload that takes several root views. Null or empty input returns null, and an
   * unknown layout id returns null. A known layout whose first view has no tag throws
   * RuntimeException. Otherwise every bucket returns null, so this mapper constructs no multi-view
   * binding for any of its 131 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Trying to find a data binding for multiple views
    if (views == null || views.length == 0) {
      // Returning here first keeps the views[0] access below from running on an empty array.
      return null;
    }
    // Uses the same SparseIntArray translation as the single-view overload, with 0 for layouts
    // outside this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Uses the same block arithmetic as the single-view overload, but no block has a helper to
      // call here.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          // Ids 1 to 50 have no multi-view binding here.
          return null;
        }
        case 1: {
          // Ids 51 to 100 have no multi-view binding here.
          return null;
        }
        case 2: {
          // Ids 101 to 131 have no multi-view binding here.
          return null;
        }
      }
    }
    // Also covers local ids of 151 or more, which fall outside the three cases above.
    return null;
  }

  /**
   * Kept in a nested static class, so its table is built on first access from convertBrIdToString.
   * The Java class-initialization rules cover that, and a mapper used only for getDataBinder never
   * fills it.
   */
  private static class InnerBrLookup {
    /**
     * The table holds 70 entries, keys 0 to 69. The constructor argument 71 is only an initial
     * capacity, not a key limit.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(71);

    static {
      // Key 0 maps to "_all", so convertBrIdToString(0) returns that string.
      sKeys.put(0, "_all");
      sKeys.put(1, "date");
      sKeys.put(2, "panelAlpha");
      sKeys.put(3, "labelText");
      sKeys.put(4, "discount");
      sKeys.put(5, "empty");
      sKeys.put(6, "points");
      sKeys.put(7, "openTimeProgress");
      sKeys.put(8, "totalQuantity");
      sKeys.put(9, "subTitle");
      sKeys.put(10, "state");
      sKeys.put(11, "alphaValue");
      sKeys.put(12, "openingTimes");
      sKeys.put(13, "contentItemRight");
      sKeys.put(14, "image");
      sKeys.put(15, "item");
      sKeys.put(16, "slIcon");
      sKeys.put(17, "contentTemplate");
      sKeys.put(18, "bonusStatus");
      sKeys.put(19, "information_title");
      sKeys.put(20, "activationStatus");
      sKeys.put(21, "lineColor");
      sKeys.put(22, "readOnly");
      sKeys.put(23, "menuTextCenter");
      sKeys.put(24, "rightDistance");
      sKeys.put(25, "convertedPoints");
      sKeys.put(26, "flyer");
      sKeys.put(27, "isLoading");
      sKeys.put(28, "totalSum");
      sKeys.put(29, "left");
      sKeys.put(30, "flashLightOn");
      sKeys.put(31, "name");
      sKeys.put(32, "template");
      sKeys.put(33, "passwordStrength");
      sKeys.put(34, "shop");
      sKeys.put(35, "menuTextRight");
      sKeys.put(36, "color");
      sKeys.put(37, "multiPaymentMethod");
      sKeys.put(38, "emptyText");
      sKeys.put(39, "icon");
      sKeys.put(40, "editorAction");
      sKeys.put(41, "sum");
      // Example entry: convertBrIdToString(42) returns "title".
      sKeys.put(42, "title");
      sKeys.put(43, "content");
      sKeys.put(44, "pastPoints");
      sKeys.put(45, "isQrLoading");
      sKeys.put(46, "activeTemplate");
      sKeys.put(47, "atShoppingList");
      sKeys.put(48, "nowId");
      sKeys.put(49, "retailerShopEntity");
      sKeys.put(50, "alpha");
      sKeys.put(51, "singleScanMode");
      sKeys.put(52, "colorString");
      sKeys.put(53, "dividerType");
      sKeys.put(54, "leftDistance");
      sKeys.put(55, "backgroundColor");
      sKeys.put(56, "menuTextLeft");
      sKeys.put(57, "useNowId");
      sKeys.put(58, "contentItemCenter");
      sKeys.put(59, "isEmpty");
      sKeys.put(60, "right");
      sKeys.put(61, "userName");
      sKeys.put(62, "errorText");
      sKeys.put(63, "contentItemLeft");
      sKeys.put(64, "onlineIcon");
      sKeys.put(65, "ttlString");
      sKeys.put(66, "progress");
      sKeys.put(67, "information");
      sKeys.put(68, "userImageId");
      // 69 is the highest key; convertBrIdToString returns null for anything above it.
      sKeys.put(69, "user");
    }
  }

  /**
   * Also a nested static class. Its HashMap is filled the first time getLayoutId looks up a
   * non-null tag, because a null tag returns before sKeys is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map holds 131 tag strings, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. Its initial
     * capacity equals that count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(131);

    static {
      // Each key has the form "layout/<layout name>_0", which matches character for character the
      // string the corresponding helper case compares with the view tag.
      sKeys.put("layout/activity_bonus_0", com.lanlemex.R.layout.activity_bonus);
      sKeys.put("layout/activity_fingerprint_0", com.lanlemex.R.layout.activity_fingerprint);
      sKeys.put("layout/activity_flyers_0", com.lanlemex.R.layout.activity_flyers);
      sKeys.put("layout/activity_imprint_0", com.lanlemex.R.layout.activity_imprint);
      sKeys.put("layout/activity_link_structure_0", com.lanlemex.R.layout.activity_link_structure);
      sKeys.put("layout/activity_login_0", com.lanlemex.R.layout.activity_login);
      sKeys.put("layout/activity_loyalty_0", com.lanlemex.R.layout.activity_loyalty);
      // getLayoutId("layout/activity_main_0") returns R.layout.activity_main.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 8, whose case then accepts the same tag string.
      sKeys.put("layout/activity_main_0", com.lanlemex.R.layout.activity_main);
      sKeys.put("layout/activity_offers_0", com.lanlemex.R.layout.activity_offers);
      sKeys.put("layout/activity_payment_0", com.lanlemex.R.layout.activity_payment);
      sKeys.put("layout/activity_permissions_0", com.lanlemex.R.layout.activity_permissions);
      sKeys.put("layout/activity_receipts_0", com.lanlemex.R.layout.activity_receipts);
      sKeys.put("layout/activity_registration_0", com.lanlemex.R.layout.activity_registration);
      sKeys.put("layout/activity_scanner_0", com.lanlemex.R.layout.activity_scanner);
      sKeys.put("layout/activity_self_scan_0", com.lanlemex.R.layout.activity_self_scan);
      sKeys.put("layout/activity_settings_0", com.lanlemex.R.layout.activity_settings);
      sKeys.put("layout/activity_shopping_list_0", com.lanlemex.R.layout.activity_shopping_list);
      sKeys.put("layout/activity_splash_0", com.lanlemex.R.layout.activity_splash);
      sKeys.put("layout/activity_stamp_cards_0", com.lanlemex.R.layout.activity_stamp_cards);
      sKeys.put("layout/activity_stores_0", com.lanlemex.R.layout.activity_stores);
      sKeys.put("layout/activity_teasers_0", com.lanlemex.R.layout.activity_teasers);
      sKeys.put("layout/activity_user_information_0", com.lanlemex.R.layout.activity_user_information);
      sKeys.put("layout/dialog_fingerprint_0", com.lanlemex.R.layout.dialog_fingerprint);
      sKeys.put("layout/fragment_bonus_0", com.lanlemex.R.layout.fragment_bonus);
      sKeys.put("layout/fragment_cancel_checkout_0", com.lanlemex.R.layout.fragment_cancel_checkout);
      sKeys.put("layout/fragment_content_0", com.lanlemex.R.layout.fragment_content);
      sKeys.put("layout/fragment_content_item_0", com.lanlemex.R.layout.fragment_content_item);
      sKeys.put("layout/fragment_fingerprint_0", com.lanlemex.R.layout.fragment_fingerprint);
      sKeys.put("layout/fragment_flyer_details_0", com.lanlemex.R.layout.fragment_flyer_details);
      sKeys.put("layout/fragment_flyer_page_0", com.lanlemex.R.layout.fragment_flyer_page);
      sKeys.put("layout/fragment_flyers_list_0", com.lanlemex.R.layout.fragment_flyers_list);
      sKeys.put("layout/fragment_home_0", com.lanlemex.R.layout.fragment_home);
      sKeys.put("layout/fragment_imprint_0", com.lanlemex.R.layout.fragment_imprint);
      sKeys.put("layout/fragment_link_structure_0", com.lanlemex.R.layout.fragment_link_structure);
      sKeys.put("layout/fragment_list_0", com.lanlemex.R.layout.fragment_list);
      sKeys.put("layout/fragment_login_0", com.lanlemex.R.layout.fragment_login);
      sKeys.put("layout/fragment_loyalty_campaign_detail_0", com.lanlemex.R.layout.fragment_loyalty_campaign_detail);
      sKeys.put("layout/fragment_loyalty_detail_0", com.lanlemex.R.layout.fragment_loyalty_detail);
      sKeys.put("layout/fragment_loyalty_list_0", com.lanlemex.R.layout.fragment_loyalty_list);
      sKeys.put("layout/fragment_newsletter_list_0", com.lanlemex.R.layout.fragment_newsletter_list);
      sKeys.put("layout/fragment_offer_detail_0", com.lanlemex.R.layout.fragment_offer_detail);
      sKeys.put("layout/fragment_offers_list_0", com.lanlemex.R.layout.fragment_offers_list);
      sKeys.put("layout/fragment_offers_pager_item_0", com.lanlemex.R.layout.fragment_offers_pager_item);
      sKeys.put("layout/fragment_payment_now_id_0", com.lanlemex.R.layout.fragment_payment_now_id);
      sKeys.put("layout/fragment_payment_security_0", com.lanlemex.R.layout.fragment_payment_security);
      sKeys.put("layout/fragment_permissions_pager_0", com.lanlemex.R.layout.fragment_permissions_pager);
      sKeys.put("layout/fragment_permissions_settings_0", com.lanlemex.R.layout.fragment_permissions_settings);
      sKeys.put("layout/fragment_permissions_welcome_0", com.lanlemex.R.layout.fragment_permissions_welcome);
      sKeys.put("layout/fragment_receipts_detail_0", com.lanlemex.R.layout.fragment_receipts_detail);
      sKeys.put("layout/fragment_receipts_list_0", com.lanlemex.R.layout.fragment_receipts_list);
      sKeys.put("layout/fragment_registration_0", com.lanlemex.R.layout.fragment_registration);
      sKeys.put("layout/fragment_registration_status_0", com.lanlemex.R.layout.fragment_registration_status);
      sKeys.put("layout/fragment_scanner_0", com.lanlemex.R.layout.fragment_scanner);
      sKeys.put("layout/fragment_self_scan_cart_0", com.lanlemex.R.layout.fragment_self_scan_cart);
      sKeys.put("layout/fragment_self_scan_check_in_0", com.lanlemex.R.layout.fragment_self_scan_check_in);
      sKeys.put("layout/fragment_self_scan_checkout_0", com.lanlemex.R.layout.fragment_self_scan_checkout);
      sKeys.put("layout/fragment_self_scan_quantity_input_0", com.lanlemex.R.layout.fragment_self_scan_quantity_input);
      sKeys.put("layout/fragment_self_scan_scandit_scanner_0", com.lanlemex.R.layout.fragment_self_scan_scandit_scanner);
      sKeys.put("layout/fragment_self_scan_scanner_0", com.lanlemex.R.layout.fragment_self_scan_scanner);
      sKeys.put("layout/fragment_self_scan_thank_you_0", com.lanlemex.R.layout.fragment_self_scan_thank_you);
      sKeys.put("layout/fragment_shopping_list_0", com.lanlemex.R.layout.fragment_shopping_list);
      sKeys.put("layout/fragment_stamp_cards_0", com.lanlemex.R.layout.fragment_stamp_cards);
      sKeys.put("layout/fragment_store_details_0", com.lanlemex.R.layout.fragment_store_details);
      sKeys.put("layout/fragment_stores_0", com.lanlemex.R.layout.fragment_stores);
      sKeys.put("layout/fragment_stores_map_0", com.lanlemex.R.layout.fragment_stores_map);
      sKeys.put("layout/fragment_teaser_0", com.lanlemex.R.layout.fragment_teaser);
      sKeys.put("layout/fragment_template_detail_0", com.lanlemex.R.layout.fragment_template_detail);
      sKeys.put("layout/fragment_user_information_0", com.lanlemex.R.layout.fragment_user_information);
      sKeys.put("layout/fragment_webview_0", com.lanlemex.R.layout.fragment_webview);
      sKeys.put("layout/layout_capability_line_item_0", com.lanlemex.R.layout.layout_capability_line_item);
      sKeys.put("layout/layout_divider_0", com.lanlemex.R.layout.layout_divider);
      sKeys.put("layout/layout_double_layer_circle_0", com.lanlemex.R.layout.layout_double_layer_circle);
      sKeys.put("layout/layout_loyalty_detail_0", com.lanlemex.R.layout.layout_loyalty_detail);
      sKeys.put("layout/layout_mca_0", com.lanlemex.R.layout.layout_mca);
      sKeys.put("layout/layout_offer_detail_0", com.lanlemex.R.layout.layout_offer_detail);
      sKeys.put("layout/layout_progress_0", com.lanlemex.R.layout.layout_progress);
      sKeys.put("layout/layout_registration_0", com.lanlemex.R.layout.layout_registration);
      sKeys.put("layout/layout_rounded_button_0", com.lanlemex.R.layout.layout_rounded_button);
      sKeys.put("layout/layout_rounded_left_button_0", com.lanlemex.R.layout.layout_rounded_left_button);
      sKeys.put("layout/layout_rounded_right_button_0", com.lanlemex.R.layout.layout_rounded_right_button);
      sKeys.put("layout/layout_shop_0", com.lanlemex.R.layout.layout_shop);
      sKeys.put("layout/layout_shop_opening_times_0", com.lanlemex.R.layout.layout_shop_opening_times);
      sKeys.put("layout/layout_single_scan_mode_0", com.lanlemex.R.layout.layout_single_scan_mode);
      sKeys.put("layout/layout_template_detail_color_0", com.lanlemex.R.layout.layout_template_detail_color);
      sKeys.put("layout/layout_template_detail_img_0", com.lanlemex.R.layout.layout_template_detail_img);
      sKeys.put("layout/layout_template_detail_loyalty_0", com.lanlemex.R.layout.layout_template_detail_loyalty);
      sKeys.put("layout/layout_template_detail_main_bottom_0", com.lanlemex.R.layout.layout_template_detail_main_bottom);
      sKeys.put("layout/layout_template_detail_main_top_0", com.lanlemex.R.layout.layout_template_detail_main_top);
      sKeys.put("layout/layout_template_detail_shopping_list_0", com.lanlemex.R.layout.layout_template_detail_shopping_list);
      sKeys.put("layout/layout_title_0", com.lanlemex.R.layout.layout_title);
      sKeys.put("layout/layout_title_primary_0", com.lanlemex.R.layout.layout_title_primary);
      sKeys.put("layout/layout_title_secondary_0", com.lanlemex.R.layout.layout_title_secondary);
      sKeys.put("layout/list_item_content_0", com.lanlemex.R.layout.list_item_content);
      sKeys.put("layout/list_item_content_proposal_0", com.lanlemex.R.layout.list_item_content_proposal);
      sKeys.put("layout/list_item_flyer_0", com.lanlemex.R.layout.list_item_flyer);
      sKeys.put("layout/list_item_header_0", com.lanlemex.R.layout.list_item_header);
      sKeys.put("layout/list_item_link_structure_0", com.lanlemex.R.layout.list_item_link_structure);
      sKeys.put("layout/list_item_loyalty_0", com.lanlemex.R.layout.list_item_loyalty);
      sKeys.put("layout/list_item_newsletter_0", com.lanlemex.R.layout.list_item_newsletter);
      sKeys.put("layout/list_item_offer_0", com.lanlemex.R.layout.list_item_offer);
      sKeys.put("layout/list_item_receipt_detail_0", com.lanlemex.R.layout.list_item_receipt_detail);
      sKeys.put("layout/list_item_receipts_item_0", com.lanlemex.R.layout.list_item_receipts_item);
      sKeys.put("layout/list_item_self_scan_cart_0", com.lanlemex.R.layout.list_item_self_scan_cart);
      sKeys.put("layout/list_item_settings_0", com.lanlemex.R.layout.list_item_settings);
      sKeys.put("layout/list_item_settings_payment_0", com.lanlemex.R.layout.list_item_settings_payment);
      sKeys.put("layout/list_item_shopping_list_0", com.lanlemex.R.layout.list_item_shopping_list);
      sKeys.put("layout/list_item_stamp_cards_0", com.lanlemex.R.layout.list_item_stamp_cards);
      sKeys.put("layout/list_item_stores_0", com.lanlemex.R.layout.list_item_stores);
      sKeys.put("layout/list_item_templates_0", com.lanlemex.R.layout.list_item_templates);
      sKeys.put("layout/list_item_text_0", com.lanlemex.R.layout.list_item_text);
      sKeys.put("layout/loyalty_detail_view_0", com.lanlemex.R.layout.loyalty_detail_view);
      // Same tag string that case LAYOUT_TEMPLATEDETAILPROPOSALFRAGMENT, local id 112, checks in
      // bindingsForIds101To131.
      sKeys.put("layout/template_detail_proposal_fragment_0", com.lanlemex.R.layout.template_detail_proposal_fragment);
      sKeys.put("layout/view_empty_0", com.lanlemex.R.layout.view_empty);
      sKeys.put("layout/view_login_button_0", com.lanlemex.R.layout.view_login_button);
      sKeys.put("layout/view_offer_detail_add_to_shopping_list_0", com.lanlemex.R.layout.view_offer_detail_add_to_shopping_list);
      sKeys.put("layout/view_receipt_detail_footer_0", com.lanlemex.R.layout.view_receipt_detail_footer);
      sKeys.put("layout/view_receipt_detail_header_0", com.lanlemex.R.layout.view_receipt_detail_header);
      sKeys.put("layout/view_receipt_detail_line_item_0", com.lanlemex.R.layout.view_receipt_detail_line_item);
      sKeys.put("layout/view_receipt_detail_line_items_0", com.lanlemex.R.layout.view_receipt_detail_line_items);
      sKeys.put("layout/view_receipt_detail_points_0", com.lanlemex.R.layout.view_receipt_detail_points);
      sKeys.put("layout/view_receipt_item_item_0", com.lanlemex.R.layout.view_receipt_item_item);
      sKeys.put("layout/view_registration_status_icon_0", com.lanlemex.R.layout.view_registration_status_icon);
      sKeys.put("layout/view_registration_title_0", com.lanlemex.R.layout.view_registration_title);
      sKeys.put("layout/view_save_list_offer_0", com.lanlemex.R.layout.view_save_list_offer);
      sKeys.put("layout/view_save_main_offer_0", com.lanlemex.R.layout.view_save_main_offer);
      sKeys.put("layout/view_shopping_list_edit_content_0", com.lanlemex.R.layout.view_shopping_list_edit_content);
      sKeys.put("layout/view_single_layer_click_background_0", com.lanlemex.R.layout.view_single_layer_click_background);
      sKeys.put("layout/view_single_layer_content_menu_0", com.lanlemex.R.layout.view_single_layer_content_menu);
      sKeys.put("layout/view_single_layer_content_menu_image_0", com.lanlemex.R.layout.view_single_layer_content_menu_image);
      sKeys.put("layout/view_single_layer_small_0", com.lanlemex.R.layout.view_single_layer_small);
      // This is the last of the 131 entries. Its tag is the one checked by case
      // LAYOUT_VIEWTEXTBOTTOMSHEETDIALOG, local id 131.
      sKeys.put("layout/view_text_bottom_sheet_dialog_0", com.lanlemex.R.layout.view_text_bottom_sheet_dialog);
    }
  }
}
