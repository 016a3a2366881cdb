/*
 * Carries bills in three levels. The response holds a list of bills, each bill holds buyer
 * details, an invoice type and a list of lines, and each line holds item, quantity, price and tax
 * figures. Field names keep their underscores, so Lombok builds accessors such as getBill_no and
 * setTax_rate.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Bills (invoices to issue) of an invoice application, as the tax platform reads them; field
 * names are the platform's.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BusiGetBillDataRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    /**
     * Each element is an inner, non-static class, so creating one needs an enclosing response, as
     * in rsp.new BusiGetBillData().
     */
    private List<BusiGetBillData> bills;

    /**
     * One bill: buyer and lines.
     */
    @Data
    public class BusiGetBillData implements Serializable {

        private static final long serialVersionUID = 1L;

        private String bill_no;

        private String buyer_name;

        private String buyer_tax;

        private String buyer_addr;

        private String buyer_tel;

        private String buyer_bank;

        private String buyer_acc;

        /** 0 普通发票, 2 专用发票 */
        private String invoice_type;

        private String notes;

        /**
         * Lines of this bill. BusiGetBillDataDetailRspBO is in turn inner to BusiGetBillData, so a
         * line needs a bill instance to be created.
         */
        private List<BusiGetBillDataDetailRspBO> detail;

        /**
         * One line of a bill.
         */
        @Data
        public class BusiGetBillDataDetailRspBO implements Serializable {

            private static final long serialVersionUID = 1L;

            private Long order_no;

            private Long lines_number;

            private String materiel_name;

            private String materiel_standard;

            private String materiel_unit;

            private String tax_class_code;

            private BigDecimal price;

            private BigDecimal quantity;

            private BigDecimal amount;

            private BigDecimal tax;

            private BigDecimal tax_rate;

            private Integer tax_flag;
        }
    }
}
