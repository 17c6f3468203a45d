/*
 * ActiveAndroid table of splash images: an image URI, a local path and create, valid and expire
 * times, all kept as strings.
 */
package com.valrira.app.jalmerix.bean;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 启动页图片信息
 */

@Table(name = "T_WelcomePicInfo")
public class WelcomePicInfoBean extends Model {
    @Column
    public String imageUri;
    @Column
    public String path;
    @Column
    public String creatTime;
    @Column
    public String validTime;
    @Column
    public String expireTime;
}
