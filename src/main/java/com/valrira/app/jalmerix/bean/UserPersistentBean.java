/*
 * ActiveAndroid row in table current_user that caches the signed-in user's profile, built from an
 * API UserBean.
 */
package com.valrira.app.jalmerix.bean;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.jalmerix.api.bean.UserBean;

@Table(name = "current_user")
public class UserPersistentBean extends Model {

    @Column
    public Integer userId;

    @Column
    public String nickname;

    @Column
    public String phone;

    @Column
    public boolean isVip;

    @Column
    public String avatarId;

    @Column
    public Double miCoin;

    @Column
    public Integer point;

    @Column
    public boolean isWeChatBinded;

    @Column
    public String thirdType;

    @Column
    public String sex;

    public UserPersistentBean() {

    }

    /**
     * Copies each field straight across, renaming coin to miCoin; userId, miCoin and point are
     * wrapper types, so those columns can hold null.
     */
    public UserPersistentBean(UserBean u) {
        userId = u.userId;
        nickname = u.nickname;
        phone = u.phone;
        isVip = u.isVip;
        avatarId = u.avatarId;
        miCoin = u.coin;
        point = u.point;
        isWeChatBinded = u.isWeChatBinded;
        thirdType = u.thirdType;
        sex = u.sex;

    }

}
