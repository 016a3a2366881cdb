/*
 * Parses a fixed purchase-order push request from JSON with fastjson, prints the bean and its item
 * list, then merges items that share an item number by adding their quantities and amounts, and
 * prints the merged list. Merged values are written into the first item seen for each number, so
 * that item object is changed in place.
 */
package com.zenronix.fsc.settle.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.settle.busi.api.bo.BusiPushPayPurchaseOrderInfoItemReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiPushPayPurchaseOrderInfoReqBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class test {

    public static void main(String[] args) {
        // The sample holds two lines for the same item number, one with quantity -7.00 and amount
        // -17.29 and one with 3.00 and 7.41, so the merge below has a duplicate to fold.
        String s = "{\"reqNo\":null,\"userId\":null,\"username\":null,\"orgPath\":null,\"orgId\":null,\"orgName\":null,\"companyId\":null,\"companyName\":null,\"purchaserAccountUser\":null,\"purchaserAccountName\":null,\"isprofess\":null,\"cellphone\":null,\"supId\":null,\"supName\":null,\"orgFullName\":null,\"reqLogNo\":null,\"companyIdExt\":null,\"companyNameExt\":null,\"orderInfo\":{\"parentOrderId\":null,\"orderId\":101134,\"orderDate\":1557906717000,\"supplierNo\":100056,\"supplierName\":\"示例供应商\",\"orderAmt\":24.70,\"purchaseNo\":318092385238024192,\"purchaseName\":\"北京电商采购公司1\",\"purchaserId\":318866257291632640,\"purchaserName\":\"采购员\",\"orderType\":1,\"operUnitNo\":318093070155284480,\"operUnitName\":null,\"purchaseProjectId\":318867414143590400,\"source\":\"2\",\"recvDate\":1559010517000,\"inspectionId\":330695919690088448,\"extOrderId\":\"101134\",\"purchaseOrderCode\":\"2019051500101600\",\"purchaseOrderName\":null,\"plaAgreementCode\":null,\"professionalDepartId\":null,\"serviceDepartId\":null,\"orderStatus2\":null},\"itemList\":[{\"itemNo\":326066249946312704,\"itemName\":\"1A6781 3M 1500#无铅电工绝缘胶带 18MM X 10M 黑色 1500# 黑 包装内件数：10米/卷 销售单位：卷『示例供应商』\",\"spec\":null,\"model\":null,\"figureNo\":null,\"purchaseUnitPrice\":2.47,\"unitName\":null,\"quantity\":-7.00,\"taxRate\":0.17,\"saleUnitPrice\":2.57,\"amount\":-17.29,\"untaxAmt\":-20.88,\"taxAmt\":3.59,\"skuId\":23747,\"settleRate\":null,\"molecule\":null,\"denominator\":null,\"settleUnit\":null},{\"itemNo\":326066249946312704,\"itemName\":\"1A6781 3M 1500#无铅电工绝缘胶带 18MM X 10M 黑色 1500# 黑 包装内件数：10米/卷 销售单位：卷『示例供应商』\",\"spec\":null,\"model\":null,\"figureNo\":null,\"purchaseUnitPrice\":2.47,\"unitName\":null,\"quantity\":3.00,\"taxRate\":0.17,\"saleUnitPrice\":2.57,\"amount\":7.41,\"untaxAmt\":3.82,\"taxAmt\":3.59,\"skuId\":23747,\"settleRate\":null,\"molecule\":null,\"denominator\":null,\"settleUnit\":null}]}";
        BusiPushPayPurchaseOrderInfoReqBO bo = JSON.parseObject(s, BusiPushPayPurchaseOrderInfoReqBO.class);
        System.out.println(bo);
        List<BusiPushPayPurchaseOrderInfoItemReqBO> itemList = bo.getItemList();
        System.out.println(itemList);

        Map<Long, BusiPushPayPurchaseOrderInfoItemReqBO> itemMap = new HashMap<>(itemList.size() + 1);
        for (BusiPushPayPurchaseOrderInfoItemReqBO itemInfo : itemList) {
            // The first item for a number is stored as is; any later item with that number falls
            // through and is added into the stored one.
            if (!itemMap.containsKey(itemInfo.getItemNo())) {
                itemMap.put(itemInfo.getItemNo(), itemInfo);
                continue;
            }

            BusiPushPayPurchaseOrderInfoItemReqBO itemInfoInMap = itemMap.get(itemInfo.getItemNo());
            // Only quantity and amount are summed: for the sample, -7.00 + 3.00 = -4.00 and -17.29
            // + 7.41 = -9.88, while untaxed amount, tax amount and prices keep the first line's
            // values.
            itemInfoInMap.setQuantity(itemInfoInMap.getQuantity().add(itemInfo.getQuantity()));
            itemInfoInMap.setAmount(itemInfoInMap.getAmount().add(itemInfo.getAmount()));
        }

        // HashMap values carry no guaranteed order, so the merged items may not follow input
        // order.
        List<BusiPushPayPurchaseOrderInfoItemReqBO> itemMapList = new ArrayList<>(itemMap.values());

        System.out.println(itemMapList);
    }
}
