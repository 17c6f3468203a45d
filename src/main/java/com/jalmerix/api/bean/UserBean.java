/*
 * User profile and account state returned by the ApiService login, registration, binding and
 * currentUser calls. Primitive flags default to false when absent, while boxed numbers stay null.
 */
package com.jalmerix.api.bean;

import java.io.Serializable;
import java.util.Date;

public class UserBean extends ResultBean implements Serializable{
    public Integer userId;
    public String nickname;
    public String sex;
    public String avatar;
    public String avatarId;
    public Integer point;
    public Double coin;
    public boolean isVip;
    public Date vipExpireTime;
    public String openId;
    public String phone;
    public String thirdUserId;
    public Date createTime;

    public boolean isWeChatBinded;
    public String thirdType;
    public String thirdRegistId;
    public boolean isNew;
}
