/*
 * Defines the integer ids of data binding variables as constants. The binding classes pass these
 * ids to setVariable and notifyPropertyChanged as literals, so a literal there must stay equal to
 * the constant it stands for.
 */
package com.lanlemex;

/**
 * Identifiers of the data binding variables.
 */
public class BR {
	/**
	 * Identifiers only, neither ordered nor contiguous. Zero stands for all variables in data
	 * binding change notifications. A value must match the binding classes that use it, so
	 * renumbering breaks them.
	 */
	public static final int _all = 0;
	/**
	 * Taken together, the constants use every value from 0 to 69 exactly once, so a new variable
	 * would take 70.
	 */
	public static final int activationStatus = 20;
	public static final int activeTemplate = 46;
	public static final int alpha = 50;
	public static final int alphaValue = 11;
	public static final int atShoppingList = 47;
	public static final int backgroundColor = 55;
	public static final int bonusStatus = 18;
	public static final int color = 36;
	public static final int colorString = 52;
	public static final int content = 43;
	public static final int contentItemCenter = 58;
	public static final int contentItemLeft = 63;
	public static final int contentItemRight = 13;
	public static final int contentTemplate = 17;
	public static final int convertedPoints = 25;
	public static final int date = 1;
	public static final int discount = 4;
	public static final int dividerType = 53;
	public static final int editorAction = 40;
	public static final int empty = 5;
	public static final int emptyText = 38;
	public static final int errorText = 62;
	public static final int flashLightOn = 30;
	public static final int flyer = 26;
	public static final int icon = 39;
	public static final int image = 14;
	public static final int information = 67;
	public static final int information_title = 19;
	public static final int isEmpty = 59;
	public static final int isLoading = 27;
	public static final int isQrLoading = 45;
	public static final int item = 15;
	public static final int labelText = 3;
	public static final int left = 29;
	public static final int leftDistance = 54;
	public static final int lineColor = 21;
	public static final int menuTextCenter = 23;
	public static final int menuTextLeft = 56;
	public static final int menuTextRight = 35;
	public static final int multiPaymentMethod = 37;
	public static final int name = 31;
	public static final int nowId = 48;
	public static final int onlineIcon = 64;
	public static final int openTimeProgress = 7;
	public static final int openingTimes = 12;
	public static final int panelAlpha = 2;
	public static final int passwordStrength = 33;
	public static final int pastPoints = 44;
	public static final int points = 6;
	public static final int progress = 66;
	public static final int readOnly = 22;
	public static final int retailerShopEntity = 49;
	public static final int right = 60;
	public static final int rightDistance = 24;
	public static final int shop = 34;
	public static final int singleScanMode = 51;
	public static final int slIcon = 16;
	/**
	 * 10 is the literal that the flyer, offers, permissions and scanner bindings use for their
	 * ItemModel variable (proposal, image source, permission item or handler).
	 */
	public static final int state = 10;
	public static final int subTitle = 9;
	public static final int sum = 41;
	/**
	 * 32 is the literal those same bindings use for template in setVariable and
	 * notifyPropertyChanged. Changing the value here does not change those literals.
	 */
	public static final int template = 32;
	public static final int title = 42;
	public static final int totalQuantity = 8;
	public static final int totalSum = 28;
	public static final int ttlString = 65;
	public static final int useNowId = 57;
	public static final int user = 69;
	public static final int userImageId = 68;
	/**
	 * Constants are ordered by name, not by value, so a new one is placed by its name whatever id
	 * it gets.
	 */
	public static final int userName = 61;
}
