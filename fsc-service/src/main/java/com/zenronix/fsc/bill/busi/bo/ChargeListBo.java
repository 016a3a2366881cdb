/*
 * Holds one charge item in a tree, with its enterprise, name, code, third-party id, work flag and
 * child items, and can flatten the subtree below it; Lombok supplies accessors, equality and
 * toString over all fields, including the child list.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.springframework.util.CollectionUtils;

@Data
@EqualsAndHashCode
@ToString
public class ChargeListBo implements Serializable {

    private Long id;

    private Long enterpriseId;

    private String chargeItemName;

    private String chargeItemCode;

    private String thirdPartId;

    private Integer isWork;

    /**
     * Child items of the same type; a null or empty list marks a leaf.
     */
    private List<ChargeListBo> childList;

    /**
     * Collects all descendants depth-first, each child followed by its own descendants.
     */
    public List<ChargeListBo> getAllChildChargeListBo() {
        List<ChargeListBo> allChildChargeListBo = new ArrayList<>();
        // A null or empty childList gives an empty list, never null.
        if (!CollectionUtils.isEmpty(childList)) {
            for (ChargeListBo chargeListBo : childList) {
                allChildChargeListBo.add(chargeListBo);
                // Recursing before the next sibling gives depth-first order: A with children B
                // (which has child D) and C yields B, D, C.
                allChildChargeListBo.addAll(chargeListBo.getAllChildChargeListBo());
            }
        }
        return allChildChargeListBo;
    }
}
