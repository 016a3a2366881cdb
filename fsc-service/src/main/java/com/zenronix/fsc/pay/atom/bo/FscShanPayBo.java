/*
 * Holds a buyer-plus-orders payload that Jackson reads and writes as JSON, with each order and its
 * product lines nested under the buyer fields. Every key is fixed by @JsonProperty, so the JSON
 * names stay exact while the Java fields use camelCase, and Lombok @Data supplies accessors,
 * equals, hashCode and toString at all three levels.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscShanPayBo implements Serializable {
    /**
     * Pinned so that Java serialization stays compatible across builds even when fields are added.
     */
    private static final long serialVersionUID = -7699764259755451932L;

    /**
     * Renaming a Java field does not change the JSON, but editing an annotation value changes the
     * wire key the other side must send.
     */
    @JsonProperty(value = "OrderIniter")
    private String orderIniter;
    @JsonProperty(value = "BuyerUserID_ThirdSys")
    private String buyeruseridThirdsys;
    @JsonProperty(value = "BuyerUserName_ThirdSys")
    private String buyerusernameThirdsys;
    @JsonProperty(value = "BuyerUserType_ThirdSys")
    private String buyerusertypeThirdsys;
    @JsonProperty(value = "BuyerTrueName_ThirdSys")
    private String buyertruenameThirdsys;
    @JsonProperty(value = "BuyerCompany_ThirdSys")
    private String buyercompanyThirdsys;
    @JsonProperty(value = "BuyerPhoneNum_ThirdSys")
    private String buyerphonenumThirdsys;
    @JsonProperty(value = "BuyerAddress_ThirdSys")
    private String buyeraddressThirdsys;
    @JsonProperty(value = "OrderInfos")
    private List<OrderInfosDTO> orderInfos;
    @JsonProperty(value = "GoPayType")
    private String goPayType;

    @Data
    public static class OrderInfosDTO {
        @JsonProperty(value = "Order_No")
        private String orderNo;
        @JsonProperty(value = "HaveProducts")
        private String haveProducts;
        @JsonProperty(value = "Order_Products")
        private List<OrderProductsDTO> orderProducts;
        /**
         * Money, time, price and quantity values stay as text, so nothing is parsed or rounded
         * here and callers must convert them.
         */
        @JsonProperty(value = "Order_Money")
        private String orderMoney;
        @JsonProperty(value = "Order_Time")
        private String orderTime;
        @JsonProperty(value = "Order_Title")
        private String orderTitle;
        @JsonProperty(value = "Order_BuyerPhone")
        private String orderBuyerphone;
        @JsonProperty(value = "ReceiverTrueName_ThirdSys")
        private String receivertruenameThirdsys;
        @JsonProperty(value = "ReceiverCompany_ThirdSys")
        private String receivercompanyThirdsys;
        @JsonProperty(value = "ReceiverAddress_ThirdSys")
        private String receiveraddressThirdsys;

        @Data
        public static class OrderProductsDTO {
            @JsonProperty(value = "ProductID")
            private String productID;
            @JsonProperty(value = "ProductTitle")
            private String productTitle;
            @JsonProperty(value = "ProductCode")
            private String productCode;
            @JsonProperty(value = "ProductModel")
            private String productModel;
            @JsonProperty(value = "ProductPrice")
            private String productPrice;
            @JsonProperty(value = "ProductAmount")
            private String productAmount;
            @JsonProperty(value = "ProductUnit")
            private String productUnit;
            /**
             * Declared as Object so any JSON shape binds: a string stays a String, an object
             * becomes a Map and an array becomes a List.
             */
            @JsonProperty(value = "ProductDesc")
            private Object productDesc;
        }
    }
}
