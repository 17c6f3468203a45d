/*
 * Serializable holder for one product period: required and bought counts, the raiderNo list,
 * winner details and a sale status. Boxed Integer fields stay null when absent from the data,
 * while the primitive isVipOnly defaults to false.
 */
package com.jalmerix.api.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ProductBean implements Serializable{

    public static final String STATUS_ON_SALL = "1";
    public static final String STATUS_TO_LOTTERY = "2";
    public static final String STATUS_LOTTERIED = "3";

    public String productPeriodId;
    public String prodId;
    public Integer batchNo;
    public String subtitle;
    public String prodName;
    public Integer timesNeed;
    public Integer timesBuy;
    public Integer timesReached;
    public String coverUri;
    public String prodDescGroupId;
    public String prodImgGroupId;
    public List<Integer> raiderNo;
    public WinnerInfoBean winnerInfo;

    public Integer luckyNo;
    public String luckyUserId;
    public String avatar;
    public String avatarId;
    public String luckyNickname;
    public Date raiderTime;
    public Date luckyTime;

    /**
     * Holds "1", "2" or "3" as in the constants above; compare with equals, since these are
     * Strings.
     */
    public String status;

    public boolean isVipOnly;
}
