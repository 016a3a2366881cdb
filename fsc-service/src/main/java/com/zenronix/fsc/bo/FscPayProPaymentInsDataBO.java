/*
 * Serializable data holder for one payment institution and its bound payment methods, with
 * accessors and equality generated by Lombok.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class FscPayProPaymentInsDataBO implements Serializable {


    private static final long serialVersionUID = 3485091661515216908L;

    private Long paymentInsId;//支付机构id
    private String paymentInsName;//支付机构名称
    private String paymentInsMemo;//机构描述
    private Date createTime;//创建时间
    private String createOperId;//创建人
    private Long relId;//绑定关系id
    /**
     * Nested payment method records; like the other fields, this stays null until it is set.
     */
    private List<FscPayProPayMethodDataBO> payMethodList;//支付方式
}
