/*
 * Maps one recipe record between a SOAP element and Java fields through the ksoap2 KvmSerializable
 * contract. Incoming data arrives through the constructor that takes a SoapObject and the
 * envelope. It reads each named child element that is present, parses scalar text into Integer or
 * String, and converts the difficulty with RecipeDifficulty.fromString. It also builds the nested
 * partner, licence and collection objects. Outgoing data goes the other way: the serializer asks
 * getPropertyCount, then calls getPropertyInfo and getProperty for each index, so the 22 indices
 * form one shared order that those three methods must keep in step.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Extending AttributeContainer lets attributes on the recipe element be kept beside the
 * child-element properties that KvmSerializable exposes by index.
 */
public class Recipe extends AttributeContainer implements KvmSerializable, Serializable
{
    /**
     * Every field is a boxed or reference type, so null means the element was absent, had a null
     * value or had an unexpected type; nothing is defaulted to zero.
     */
    private Integer recipeId;
    /**
     * Held as the RecipeDifficulty type but exchanged as text: getProperty sends toString() and
     * the constructor reads it back through fromString.
     */
    private RecipeDifficulty difficulty;
    private Integer rating;
    private Integer ratingCount;
    private String recipeKey;
    /**
     * The hours and minutes pairs and the single totalTime and prepareTime values are stored
     * independently; nothing in this class computes one from another, so setting one leaves the
     * others unchanged.
     */
    private Integer prepareTimeHours;
    private Integer prepareTimeMinutes;
    private Integer totalTimeHours;
    private Integer totalTimeMinutes;
    private Integer totalTime;
    private Integer prepareTime;
    private String title;
    private String shortDescription;
    private RecipePartner partner;
    private RecipeLicence licence;
    /**
     * These six collection types are declared to the serializer as VECTOR_CLASS in
     * getPropertyInfo, while partner and licence are declared with their own class.
     */
    private RecipeImages images;
    private RecipeNutritiveValues nutritiveValues;
    private RecipeVideos videos;
    private RecipeTips tips;
    private RecipeQuantities quantities;
    private RecipeStepGroups stepGroups;
    private RecipeTags tags;

    /**
     * Leaves every field null, so getProperty yields NullSkip or a plain null for each index until
     * setters fill the fields.
     */
    public Recipe()
    {
    }

	public RecipeDifficulty getDifficulty() {
		return difficulty;
	}

	public RecipeImages getImages() {
		return images;
	}

	public RecipeLicence getLicence() {
		return licence;
	}

	public RecipeNutritiveValues getNutritiveValues() {
		return nutritiveValues;
	}

	public RecipePartner getPartner() {
		return partner;
	}

	public Integer getPrepareTime() {
		return prepareTime;
	}

	public Integer getPrepareTimeHours() {
		return prepareTimeHours;
	}

	public Integer getPrepareTimeMinutes() {
		return prepareTimeMinutes;
	}

	@Override
	public Object getProperty(int i) {

		// Index order must match getPropertyInfo and stay below getPropertyCount (22). Optional
		// values become SoapPrimitive.NullSkip when null, which makes the ksoap2 serializer omit
		// the element. recipeId, rating, ratingCount and title are returned as they are even when
		// null, so the serializer treats them as ordinary null values.
		if( i==0 )
			return recipeId;
		else if( i==1 )
			return difficulty != null ? difficulty.toString() : SoapPrimitive.NullSkip;
		else if( i==2 )
			return rating;
		else if( i==3 )
			return ratingCount;
		else if( i==4 )
			return recipeKey==null ? SoapPrimitive.NullSkip: recipeKey;
		else if( i==5 )
			return prepareTimeHours==null ? SoapPrimitive.NullSkip: prepareTimeHours;
		else if( i==6 )
			return prepareTimeMinutes==null ? SoapPrimitive.NullSkip: prepareTimeMinutes;
		else if( i==7 )
			return totalTimeHours==null ? SoapPrimitive.NullSkip: totalTimeHours;
		else if( i==8 )
			return totalTimeMinutes==null ? SoapPrimitive.NullSkip: totalTimeMinutes;
		else if( i==9 )
			return totalTime==null ? SoapPrimitive.NullSkip: totalTime;
		else if( i==10 )
			return prepareTime==null ? SoapPrimitive.NullSkip: prepareTime;
		else if( i==11 )
			return title;
		else if( i==12 )
			return shortDescription==null ? SoapPrimitive.NullSkip: shortDescription;
		else if( i==13 )
			return partner==null ? SoapPrimitive.NullSkip: partner;
		else if( i==14 )
			return licence==null ? SoapPrimitive.NullSkip: licence;
		else if( i==15 )
			return images==null ? SoapPrimitive.NullSkip: images;
		else if( i==16 )
			return nutritiveValues==null ? SoapPrimitive.NullSkip: nutritiveValues;
		else if( i==17 )
			return videos==null ? SoapPrimitive.NullSkip: videos;
		else if( i==18 )
			return tips==null ? SoapPrimitive.NullSkip: tips;
		else if( i==19 )
			return quantities==null ? SoapPrimitive.NullSkip: quantities;
		else if( i==20 )
			return stepGroups==null ? SoapPrimitive.NullSkip: stepGroups;
		else if( i==21 )
			return tags==null ? SoapPrimitive.NullSkip: tags;
		
		// ksoap2 walks indices from 0 to getPropertyCount() - 1, so this null is reached only
		// through an index outside 0..21.
		return null;
	}

	/**
	 * Fills the element name, type and empty namespace for index i; the table argument is not
	 * used. Each name is exactly the element name that the SoapObject constructor looks up, so
	 * renaming a property means changing both places. An index outside 0..21 leaves info
	 * untouched.
	 */
	@Override
	public void getPropertyInfo(int i, Hashtable table, PropertyInfo info)
	{
		if (i == 0)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "recipeId";
			info.namespace = "";
		}
		if (i == 1)
		{
			// STRING_CLASS because getProperty turns the difficulty enum into text before it is
			// written.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "difficulty";
			info.namespace = "";
		}
		if (i == 2)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "rating";
			info.namespace = "";
		}
		if (i == 3)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ratingCount";
			info.namespace = "";
		}
		if (i == 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "recipeKey";
			info.namespace = "";
		}
		if (i == 5)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "prepareTimeHours";
			info.namespace = "";
		}
		if (i == 6)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "prepareTimeMinutes";
			info.namespace = "";
		}
		if (i == 7)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "totalTimeHours";
			info.namespace = "";
		}
		if (i == 8)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "totalTimeMinutes";
			info.namespace = "";
		}
		if (i == 9)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "totalTime";
			info.namespace = "";
		}
		if (i == 10)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "prepareTime";
			info.namespace = "";
		}
		if (i == 11)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "title";
			info.namespace = "";
		}
		if (i == 12)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "shortDescription";
			info.namespace = "";
		}
		if (i == 13)
		{
			info.type = RecipePartner.class;
			info.name = "partner";
			info.namespace = "";
		}
		if (i == 14)
		{
			info.type = RecipeLicence.class;
			info.name = "licence";
			info.namespace = "";
		}
		if (i == 15)
		{
			// From here on, each property is a collection type and is declared as VECTOR_CLASS
			// rather than with its own class.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "images";
			info.namespace = "";
		}
		if (i == 16)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "nutritiveValues";
			info.namespace = "";
		}
		if (i == 17)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "videos";
			info.namespace = "";
		}
		if (i == 18)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "tips";
			info.namespace = "";
		}
		if (i == 19)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "quantities";
			info.namespace = "";
		}
		if (i == 20)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "stepGroups";
			info.namespace = "";
		}
		if (i == 21)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "tags";
			info.namespace = "";
		}

	}

	public RecipeQuantities getQuantities() {
		return quantities;
	}

	public Integer getRating() {
		return rating;
	}

	public Integer getRatingCount() {
		return ratingCount;
	}

	public Integer getRecipeId() {
		return recipeId;
	}

	public String getRecipeKey() {
		return recipeKey;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public RecipeStepGroups getStepGroups() {
		return stepGroups;
	}

	public RecipeTags getTags() {
		return tags;
	}

	public RecipeTips getTips() {
		return tips;
	}

	public String getTitle() {
		return title;
	}

	public Integer getTotalTime() {
		return totalTime;
	}

	public Integer getTotalTimeHours() {
		return totalTimeHours;
	}

	public Integer getTotalTimeMinutes() {
		return totalTimeMinutes;
	}

	public RecipeVideos getVideos() {
		return videos;
	}

	/**
	 * Setters only store the given reference; nothing is validated or copied.
	 */
	public void setDifficulty(RecipeDifficulty difficulty) {
		this.difficulty = difficulty;
	}

	public void setImages(RecipeImages images) {
		this.images = images;
	}

	public void setLicence(RecipeLicence licence) {
		this.licence = licence;
	}

	public void setNutritiveValues(RecipeNutritiveValues nutritiveValues) {
		this.nutritiveValues = nutritiveValues;
	}

	public void setPartner(RecipePartner partner) {
		this.partner = partner;
	}

	public void setPrepareTime(Integer prepareTime) {
		this.prepareTime = prepareTime;
	}

	public void setPrepareTimeHours(Integer prepareTimeHours) {
		this.prepareTimeHours = prepareTimeHours;
	}

	public void setPrepareTimeMinutes(Integer prepareTimeMinutes) {
		this.prepareTimeMinutes = prepareTimeMinutes;
	}

	public void setQuantities(RecipeQuantities quantities) {
		this.quantities = quantities;
	}

	public void setRating(Integer rating) {
		this.rating = rating;
	}

	public void setRatingCount(Integer ratingCount) {
		this.ratingCount = ratingCount;
	}

	public void setRecipeId(Integer recipeId) {
		this.recipeId = recipeId;
	}

	public void setRecipeKey(String recipeKey) {
		this.recipeKey = recipeKey;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public void setStepGroups(RecipeStepGroups stepGroups) {
		this.stepGroups = stepGroups;
	}

	public void setTags(RecipeTags tags) {
		this.tags = tags;
	}

	public void setTips(RecipeTips tips) {
		this.tips = tips;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTotalTime(Integer totalTime) {
		this.totalTime = totalTime;
	}

	public void setTotalTimeHours(Integer totalTimeHours) {
		this.totalTimeHours = totalTimeHours;
	}

	public void setTotalTimeMinutes(Integer totalTimeMinutes) {
		this.totalTimeMinutes = totalTimeMinutes;
	}

	public void setVideos(RecipeVideos videos) {
		this.videos = videos;
	}

    // Values are only read in through the SoapObject constructor
    @Override
    public void setProperty(int arg0, Object arg1)
    {
    }

    // Zeigt die Anzahl der Properties, auf die per
    // getProperty() / setProperty() auf dieses Objekt zugegriffen werden kann
    @Override
    public int getPropertyCount()
    {
        // One more than the highest index, so indices 0..21 give 22. Adding a property means
        // raising this and extending both getProperty and getPropertyInfo at the same index.
        return 22;
    }
    
    /**
     * Builds the object from a response element. A null argument returns at once with every field
     * null, and any other argument must be a SoapObject or the cast throws ClassCastException.
     * Each child is read only if hasProperty finds it, so an absent element leaves its field null.
     */
    public Recipe(Object soapObject, ExtendedSoapSerializationEnvelope env)
    {
    	if (soapObject == null)
    		return;
    	SoapObject obj = (SoapObject) soapObject;
    	if (obj.hasProperty("recipeId"))
    	{
    		Object recipeId_ = obj.getProperty("recipeId");
    		// The value may be raw text as a SoapPrimitive, checked by exact class, or may already
    		// be an Integer. A null value or any other type matches neither branch, so the field
    		// stays null. Integer.parseInt throws NumberFormatException on non-numeric text: "42"
    		// gives 42, but "4.5" aborts the whole constructor.
    		if (recipeId_ != null && recipeId_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive recipeId__ = (SoapPrimitive) recipeId_;
    			if(recipeId__.toString() != null)
    				this.recipeId = Integer.parseInt(recipeId__.toString());
    		}
    		else if (recipeId_ != null && recipeId_ instanceof Integer){
    			this.recipeId = (Integer)recipeId_;
    		}
    	}
    	if (obj.hasProperty("difficulty"))
    	{
    		Object difficulty_ = obj.getProperty("difficulty");
    		if (difficulty_ != null && difficulty_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive difficulty__ = (SoapPrimitive) difficulty_;
    			// fromString decides the enum value for the text, so its handling of unknown text
    			// determines what difficulty holds here.
    			if(difficulty__.toString() != null)
    				this.difficulty = RecipeDifficulty.fromString(difficulty__.toString());
    		}
    		else if (difficulty_ != null && difficulty_ instanceof RecipeDifficulty){
    			this.difficulty = (RecipeDifficulty)difficulty_;
    		}
    	}
    	// rating, ratingCount and the four time values that follow use the same
    	// SoapPrimitive-or-Integer pattern as recipeId.
    	if (obj.hasProperty("rating"))
    	{
    		Object rating_ = obj.getProperty("rating");
    		if (rating_ != null && rating_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive rating__ = (SoapPrimitive) rating_;
    			if(rating__.toString() != null)
    				this.rating = Integer.parseInt(rating__.toString());
    		}
    		else if (rating_ != null && rating_ instanceof Integer){
    			this.rating = (Integer)rating_;
    		}
    	}
    	if (obj.hasProperty("ratingCount"))
    	{
    		Object ratingCount_ = obj.getProperty("ratingCount");
    		if (ratingCount_ != null && ratingCount_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive ratingCount__ = (SoapPrimitive) ratingCount_;
    			if(ratingCount__.toString() != null)
    				this.ratingCount = Integer.parseInt(ratingCount__.toString());
    		}
    		else if (ratingCount_ != null && ratingCount_ instanceof Integer){
    			this.ratingCount = (Integer)ratingCount_;
    		}
    	}
    	if (obj.hasProperty("recipeKey"))
    	{
    		Object recipeKey_ = obj.getProperty("recipeKey");
    		// String fields take the primitive's text unchanged, with no trimming; a value already
    		// typed as String is used directly.
    		if (recipeKey_ != null && recipeKey_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive recipeKey__ = (SoapPrimitive) recipeKey_;
    			if(recipeKey__.toString() != null)
    				this.recipeKey = recipeKey__.toString();
    		}
    		else if (recipeKey_ != null && recipeKey_ instanceof String){
    			this.recipeKey = (String)recipeKey_;
    		}
    	}
    	if (obj.hasProperty("prepareTimeHours"))
    	{
    		Object prepareTimeHours_ = obj.getProperty("prepareTimeHours");
    		if (prepareTimeHours_ != null && prepareTimeHours_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive prepareTimeHours__ = (SoapPrimitive) prepareTimeHours_;
    			if(prepareTimeHours__.toString() != null)
    				this.prepareTimeHours = Integer.parseInt(prepareTimeHours__.toString());
    		}
    		else if (prepareTimeHours_ != null && prepareTimeHours_ instanceof Integer){
    			this.prepareTimeHours = (Integer)prepareTimeHours_;
    		}
    	}
    	if (obj.hasProperty("prepareTimeMinutes"))
    	{
    		Object prepareTimeMinutes_ = obj.getProperty("prepareTimeMinutes");
    		if (prepareTimeMinutes_ != null && prepareTimeMinutes_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive prepareTimeMinutes__ = (SoapPrimitive) prepareTimeMinutes_;
    			if(prepareTimeMinutes__.toString() != null)
    				this.prepareTimeMinutes = Integer.parseInt(prepareTimeMinutes__.toString());
    		}
    		else if (prepareTimeMinutes_ != null && prepareTimeMinutes_ instanceof Integer){
    			this.prepareTimeMinutes = (Integer)prepareTimeMinutes_;
    		}
    	}
    	if (obj.hasProperty("totalTimeHours"))
    	{
    		Object totalTimeHours_ = obj.getProperty("totalTimeHours");
    		if (totalTimeHours_ != null && totalTimeHours_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive totalTimeHours__ = (SoapPrimitive) totalTimeHours_;
    			if(totalTimeHours__.toString() != null)
    				this.totalTimeHours = Integer.parseInt(totalTimeHours__.toString());
    		}
    		else if (totalTimeHours_ != null && totalTimeHours_ instanceof Integer){
    			this.totalTimeHours = (Integer)totalTimeHours_;
    		}
    	}
    	if (obj.hasProperty("totalTimeMinutes"))
    	{
    		Object totalTimeMinutes_ = obj.getProperty("totalTimeMinutes");
    		if (totalTimeMinutes_ != null && totalTimeMinutes_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive totalTimeMinutes__ = (SoapPrimitive) totalTimeMinutes_;
    			if(totalTimeMinutes__.toString() != null)
    				this.totalTimeMinutes = Integer.parseInt(totalTimeMinutes__.toString());
    		}
    		else if (totalTimeMinutes_ != null && totalTimeMinutes_ instanceof Integer){
    			this.totalTimeMinutes = (Integer)totalTimeMinutes_;
    		}
    	}
    	if (obj.hasProperty("totalTime"))
    	{
    		Object totalTime_ = obj.getProperty("totalTime");
    		if (totalTime_ != null && totalTime_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive totalTime__ = (SoapPrimitive) totalTime_;
    			if(totalTime__.toString() != null)
    				this.totalTime = Integer.parseInt(totalTime__.toString());
    		}
    		else if (totalTime_ != null && totalTime_ instanceof Integer){
    			this.totalTime = (Integer)totalTime_;
    		}
    	}
    	if (obj.hasProperty("prepareTime"))
    	{
    		Object prepareTime_ = obj.getProperty("prepareTime");
    		if (prepareTime_ != null && prepareTime_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive prepareTime__ = (SoapPrimitive) prepareTime_;
    			if(prepareTime__.toString() != null)
    				this.prepareTime = Integer.parseInt(prepareTime__.toString());
    		}
    		else if (prepareTime_ != null && prepareTime_ instanceof Integer){
    			this.prepareTime = (Integer)prepareTime_;
    		}
    	}
    	// title is read like recipeKey, but on output it is sent even when null instead of
    	// becoming NullSkip.
    	if (obj.hasProperty("title"))
    	{
    		Object title_ = obj.getProperty("title");
    		if (title_ != null && title_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive title__ = (SoapPrimitive) title_;
    			if(title__.toString() != null)
    				this.title = title__.toString();
    		}
    		else if (title_ != null && title_ instanceof String){
    			this.title = (String)title_;
    		}
    	}
    	if (obj.hasProperty("shortDescription"))
    	{
    		Object shortDescription_ = obj.getProperty("shortDescription");
    		if (shortDescription_ != null && shortDescription_.getClass().equals(SoapPrimitive.class)){
    			SoapPrimitive shortDescription__ = (SoapPrimitive) shortDescription_;
    			if(shortDescription__.toString() != null)
    				this.shortDescription = shortDescription__.toString();
    		}
    		else if (shortDescription_ != null && shortDescription_ instanceof String){
    			this.shortDescription = (String)shortDescription_;
    		}
    	}
    	if (obj.hasProperty("partner"))
    	{
    		// Single nested objects are converted by the envelope's get with the expected class
    		// and then cast, so the envelope must return that class or null, or a
    		// ClassCastException ends construction.
    		partner = (RecipePartner)env.get(obj.getProperty("partner"),RecipePartner.class);
    	}
    	if (obj.hasProperty("licence"))
    	{
    		licence = (RecipeLicence)env.get(obj.getProperty("licence"),RecipeLicence.class);
    	}
    	if (obj.hasProperty("images"))
    	{
    		Object images_ = obj.getProperty("images");
    		// Collection objects are built by their own constructors from the raw value and the
    		// envelope. Whenever the element is present, a new object is created even if its value
    		// is null, while an absent element leaves the field null and getProperty then returns
    		// NullSkip.
    		images = new RecipeImages(images_,env);
    	}
    	if (obj.hasProperty("nutritiveValues"))
    	{
    		Object nutritiveValues_ = obj.getProperty("nutritiveValues");
    		nutritiveValues = new RecipeNutritiveValues(nutritiveValues_,env);
    	}
    	if (obj.hasProperty("videos"))
    	{
    		Object videos_ = obj.getProperty("videos");
    		videos = new RecipeVideos(videos_,env);
    	}
    	if (obj.hasProperty("tips"))
    	{
    		Object tips_ = obj.getProperty("tips");
    		tips = new RecipeTips(tips_,env);
    	}
    	if (obj.hasProperty("quantities"))
    	{
    		Object quantities_ = obj.getProperty("quantities");
    		quantities = new RecipeQuantities(quantities_,env);
    	}
    	if (obj.hasProperty("stepGroups"))
    	{
    		Object stepGroups_ = obj.getProperty("stepGroups");
    		stepGroups = new RecipeStepGroups(stepGroups_,env);
    	}
    	if (obj.hasProperty("tags"))
    	{
    		Object tags_ = obj.getProperty("tags");
    		tags = new RecipeTags(tags_,env);
    	}
    }
}
