/*
 * Reads and writes shopping cart rows through ActiveAndroid select, update and delete queries.
 */
package com.valrira.app.jalmerix.account;

import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.valrira.app.jalmerix.bean.ShoppingCartBean;

import java.util.List;

public class ShoppingCartDao {
    public List<ShoppingCartBean> getAll() {
        return new Select()
                .from(ShoppingCartBean.class)
                .execute();
    }

    public void insert(ShoppingCartBean cart) {
        cart.save();
    }

    /**
     * Returns whether any row has this period id, and deletes every match after the first one
     * returned, so one row remains; for example, three matches leave the first and return true.
     */
    public boolean removeDuplicatesByPeriodId(String periodId) {
        boolean exists = true;
        List<ShoppingCartBean> carts = new Select()
                .from(ShoppingCartBean.class)
                .where("productPeriodId = ?", periodId)
                .execute();

        if (carts == null || carts.size() <= 0) {
            exists = false;
        } else if (carts.size() > 0) {
            for (int i = 1; i < carts.size(); ++i) {
                new ShoppingCartDao().delete(carts.get(i));
            }
        }

        return exists;
    }

    public void delete(ShoppingCartBean cart) {
        cart.delete();
    }

    /**
     * Updates every row that has this period id, not only this object; the object itself is not
     * saved.
     */
    public void updateProductNum(ShoppingCartBean cart) {
        new Update(ShoppingCartBean.class)
                .set("productNum = ?", cart.productNum)
                .where("productPeriodId = ?", cart.productPeriodId)
                .execute();
    }
}
