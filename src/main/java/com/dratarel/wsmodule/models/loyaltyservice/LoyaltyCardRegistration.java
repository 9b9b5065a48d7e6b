/*
 * Holds the details of a loyalty card registration as plain fields with getters, of which only the
 * two-letter country code, card number and zip code have setters.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.models.Title;

import java.util.Date;

/**
 * The details of a customer loyalty card to register, read by LoyaltyServiceClient.registerCard and
 * set by the caller of Loyalty.registerCustomerLoyaltyCard.
 */
public class LoyaltyCardRegistration {

    /**
     * getBirthday returns this same Date object, not a copy, so a caller who changes it changes
     * the registration too.
     */
    private Date birthday;
    /**
     * countryAlpha2 and country are separate fields, and nothing here derives one from the other.
     */
    private String countryAlpha2;
    private LoyaltyProvider loyaltyProvider;
    private String cardNumber;
    private String zipCode;
    private String username;
    private String password;
    private Title title;
    private String firstName;
    private String lastName;
    private String email;
    private String street;
    private String houseNumber;
    private String city;
    private String country;

    public Date getBirthday() {
        return birthday;
    }

    public String getCountryAlpha2() {
        return countryAlpha2;
    }

    public LoyaltyProvider getLoyaltyProvider() {
        return loyaltyProvider;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The password is stored and returned as plain text.
     */
    public String getPassword() {
        return password;
    }

    public Title getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getStreet() {
        return street;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Each setter stores the value as given, with no check, so passing null clears the field.
     */
    public void setCountryAlpha2(String countryAlpha2) {
        this.countryAlpha2 = countryAlpha2;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
