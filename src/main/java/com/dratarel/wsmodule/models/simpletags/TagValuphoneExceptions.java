/*
 * Holds four lists for the valuephoneExceptions XML element, each bound by @Element and @Path to
 * repeated child elements under one or two wrapper elements. The adapter fills the lists while
 * reading and iterates them while writing. Getters return the stored list itself, and a list stays
 * null until its first element is read.
 */
package com.dratarel.wsmodule.models.simpletags;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

@Xml(name = "valuephoneExceptions")
public class TagValuphoneExceptions {

    /**
     * Items sit two wrapper levels deep, under defaults and then exceptions.
     */
    @Element
    @Path(value="defaults/exceptions")
    private List<TagException> exception;

    @Element
    @Path(value="services")
    private List<TagService> service;

    @Element
    @Path(value="servlets")
    private List<TagServlet> servlet;

    /**
     * Shares the defaults wrapper with exception but sits in its own httpStatus sub-element.
     */
    @Element
    @Path(value="defaults/httpStatus")
    private List<TagStatus> status;

    public List<TagException> getException() {
        return exception;
    }

    public List<TagService> getService() {
        return service;
    }

    public List<TagServlet> getServlet() {
        return servlet;
    }

    public List<TagStatus> getStatus() {
        return status;
    }

    public void setException(List<TagException> exception) {
        this.exception = exception;
    }

    public void setService(List<TagService> service) {
        this.service = service;
    }

    public void setServlet(List<TagServlet> servlet) {
        this.servlet = servlet;
    }

    public void setStatus(List<TagStatus> status) {
        this.status = status;
    }
}
