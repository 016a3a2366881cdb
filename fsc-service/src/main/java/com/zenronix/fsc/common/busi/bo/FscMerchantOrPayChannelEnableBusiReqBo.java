/*
 * Serializable request with Integer busiType and operType, an id, and the acting user's userName,
 * name and userId, all nullable.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscMerchantOrPayChannelEnableBusiReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer busiType;

    private Long id;

    private Integer operType;

    private String userName;

    private String name;

    private Long userId;
}
