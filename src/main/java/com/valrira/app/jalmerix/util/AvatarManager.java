/*
 * Maps avatar ids, read from string resources, to image URLs in the app's bundled assets. Unknown
 * ids fall back to the first plain avatar. All state is static: the first constructor call fills
 * the ids and the map, and later constructions return early, so every instance shares one map.
 * Lookups need at least one instance to exist first, because the map is null until then.
 */
package com.valrira.app.jalmerix.util;

import android.content.Context;

import com.valrira.app.jalmerix.R;

import java.util.HashMap;

public class AvatarManager {

    /**
     * Ids of the two plain avatars; avatarId1 also keys the default URL.
     */
    private static String avatarId1;
    private static String avatarId2;

    /**
     * Ids of the eight VIP avatars, each paired with a numbered avatar_vip image below.
     */
    private static String avatarVipId1;
    private static String avatarVipId2;
    private static String avatarVipId3;
    private static String avatarVipId4;
    private static String avatarVipId5;
    private static String avatarVipId6;
    private static String avatarVipId7;
    private static String avatarVipId8;

    /**
     * Null until the first constructor runs, and that null check is what makes setup run only
     * once.
     */
    private static HashMap<String, String> avatarUrlMap;

    //create a asset image resource url string map
    public AvatarManager(Context context) {
        //create from non-vip to vip order
        if (avatarUrlMap != null) return;
        // Reached only while the map is still null, so the resources are read once per class load.
        avatarId1 = context.getResources().getString(R.string.avatar_id_1);
        avatarId2 = context.getResources().getString(R.string.avatar_id_2);

        avatarVipId1 = context.getResources().getString(R.string.avatar_vip_id_1);
        avatarVipId2 = context.getResources().getString(R.string.avatar_vip_id_2);
        avatarVipId3 = context.getResources().getString(R.string.avatar_vip_id_3);
        avatarVipId4 = context.getResources().getString(R.string.avatar_vip_id_4);
        avatarVipId5 = context.getResources().getString(R.string.avatar_vip_id_5);
        avatarVipId6 = context.getResources().getString(R.string.avatar_vip_id_6);
        avatarVipId7 = context.getResources().getString(R.string.avatar_vip_id_7);
        avatarVipId8 = context.getResources().getString(R.string.avatar_vip_id_8);

        // Filled after every id is read because the ids are the keys. If two resource strings were
        // equal, the later put would win and both would resolve to the later image.
        avatarUrlMap = new HashMap<>();
        avatarUrlMap.put(avatarId1, "file:///android_asset/avatar/avatar_1.png");
        avatarUrlMap.put(avatarId2, "file:///android_asset/avatar/avatar_2.png");

        avatarUrlMap.put(avatarVipId1, "file:///android_asset/avatar/avatar_vip_1.png");
        avatarUrlMap.put(avatarVipId2, "file:///android_asset/avatar/avatar_vip_2.png");
        avatarUrlMap.put(avatarVipId3, "file:///android_asset/avatar/avatar_vip_3.png");
        avatarUrlMap.put(avatarVipId4, "file:///android_asset/avatar/avatar_vip_4.png");
        avatarUrlMap.put(avatarVipId5, "file:///android_asset/avatar/avatar_vip_5.png");
        avatarUrlMap.put(avatarVipId6, "file:///android_asset/avatar/avatar_vip_6.png");
        avatarUrlMap.put(avatarVipId7, "file:///android_asset/avatar/avatar_vip_7.png");
        avatarUrlMap.put(avatarVipId8, "file:///android_asset/avatar/avatar_vip_8.png");
    }

    public String getAvatarId1() {
        return avatarId1;
    }

    public String getAvatarUrl(String avatarId) {
        if (avatarId == null) return getDefaultAvatarUrl();
        // A null id and an id missing from the map both give the default URL, never null, once the
        // map is built.
        return avatarUrlMap.containsKey(avatarId) ? avatarUrlMap.get(avatarId) : getDefaultAvatarUrl();
    }

    /**
     * Needs the map built by a constructor call; avatarUrlMap is null before that.
     */
    public String getDefaultAvatarUrl() {
        return avatarUrlMap.get(avatarId1);
    }
}
