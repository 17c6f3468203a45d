/*
 * Serializable holder of one promotion list entry; every field is a String.
 */
package com.jalmerix.api.bean;

import java.io.Serializable;

public class PromotionListItemBean implements Serializable {

    public String promotionId;
    public String icon;
    public String title;
    public String subtitle;
    public String link;
}
