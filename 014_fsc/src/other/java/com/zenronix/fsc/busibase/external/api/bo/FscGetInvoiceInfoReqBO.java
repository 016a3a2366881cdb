/*
 * Request parameters for fetching a supplier's invoice information, adding string identifiers to
 * the shared FscReqBaseBO; Lombok's @Data generates accessors for these fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * BO: 获取供应商开票信息接口请求参数
 */
@Data
public class FscGetInvoiceInfoReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 5936800839538061272L;

    private String markId;

    //供应商ID
    private String supplierId;
    //往来单位ID
    private String proOrgId;
    //JD公司代码
    private String jdOrgId;

}
