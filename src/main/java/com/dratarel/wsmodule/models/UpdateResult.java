/*
 * Holds an update response read from XML: an update level, a portal URL prefix, a current version
 * string and two lists of services. The field annotations describe the tag mapping that the
 * adapter in this package applies, including the converter for the level and the wrapper tags for
 * the lists.
 */
package com.dratarel.wsmodule.models;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

@Xml
public class UpdateResult implements Serializable {

	/**
	 * The level is stored in the XML as text and turned into an UpdateLevel by
	 * UpdateLevelConverter in both directions.
	 */
	@PropertyElement(converter = UpdateLevelConverter.class)
	private UpdateLevel updateLevel;
	@PropertyElement
	private String portalURLPrefix;
	@Element
	@Path("systemServlets")
	private List<SystemServlet> systemServlets;
	/**
	 * The items sit inside a mobileApplicationWebServices wrapper and are null when there are
	 * none.
	 */
	@Element
	@Path("mobileApplicationWebServices")
	private List<MobileApplicationWebService> mobileApplicationWebServices;

	@PropertyElement
	private String currentVersion;

	public String getCurrentVersion() {
		return currentVersion;
	}

	public List<MobileApplicationWebService> getMobileApplicationWebServices() {
		return mobileApplicationWebServices;
	}

	public String getPortalURLPrefix() {
		return portalURLPrefix;
	}

	public List<SystemServlet> getSystemServlets() {
		return systemServlets;
	}

	public UpdateLevel getUpdateLevel() {
		return updateLevel;
	}

	public void setCurrentVersion(String currentVersion) {
		this.currentVersion = currentVersion;
	}

	public void setMobileApplicationWebServices(List<MobileApplicationWebService> mobileApplicationWebServices) {
		this.mobileApplicationWebServices = mobileApplicationWebServices;
	}

	public void setPortalURLPrefix(String portalURLPrefix) {
		this.portalURLPrefix = portalURLPrefix;
	}

	public void setSystemServlets(List<SystemServlet> systemServlets) {
		this.systemServlets = systemServlets;
	}

	public void setUpdateLevel(UpdateLevel updateLevel) {
		this.updateLevel = updateLevel;
	}
}
