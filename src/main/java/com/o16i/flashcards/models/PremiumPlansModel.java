/*
 * Holds the display text for one premium plan together with the RevenueCat Package it offers,
 * through plain getters and setters that check nothing. The short constructor marks the plan as
 * not discounted and leaves discountRate and withoutDiscountCost null, so callers must check
 * isDiscounted before reading them. The long constructor sets every field from its arguments.
 */
package com.o16i.flashcards.models;

import com.revenuecat.purchases.Package;

public class PremiumPlansModel {
    private String title;
    private String content;
    private boolean isDiscounted;
    private String discountRate;
    private String withoutDiscountCost;
    private Package availablePackage;

    public PremiumPlansModel(String title, String content, Package availablePackage) {
        this.title=title;
        this.content=content;
        this.isDiscounted=false;
        this.availablePackage=availablePackage;
    }

    /**
     * The discount strings are stored as given; nothing checks that they agree with isDiscounted.
     */
    public PremiumPlansModel(String title, String content, boolean isDiscounted, String discountRate,String withoutDiscountCost, Package availablePackage) {
        this.title=title;
        this.content=content;
        this.isDiscounted=isDiscounted;
        this.discountRate=discountRate;
        this.withoutDiscountCost =withoutDiscountCost;
        this.availablePackage=availablePackage;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isDiscounted() {
        return isDiscounted;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public String getWithoutDiscountCost() {
        return withoutDiscountCost;
    }

    /**
     * Returns the Package reference passed in or last set, without copying it.
     */
    public Package getAvailablePackage() {
        return availablePackage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDiscounted(boolean discounted) {
        isDiscounted = discounted;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public void setWithoutDiscountCost(String withoutDiscountCost) {
        this.withoutDiscountCost = withoutDiscountCost;
    }

    public void setAvailablePackage(Package availablePackage) {
        this.availablePackage = availablePackage;
    }
}
