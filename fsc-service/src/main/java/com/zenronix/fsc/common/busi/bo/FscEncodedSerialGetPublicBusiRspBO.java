/*
 * Response holding generated codes: a single serialNo plus serialNoList for a list, with getters,
 * setters, equals and hashCode from Lombok @Data.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @Description:功能描述 报文编码请求书 响应报文
 */
@Data
public class FscEncodedSerialGetPublicBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1L;

    /**
     * 生成的单编码
     */
    private String serialNo;

    /**
     * 生成的编码list
     */
    private List<String> serialNoList;
}
