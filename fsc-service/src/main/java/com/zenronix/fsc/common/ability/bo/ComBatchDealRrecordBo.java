/*
 * Holds one record of a batch operation on an object: ids, types, batch number, status, failure
 * reason, creator data, timestamps and five free extension strings.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.Date;
import java.io.Serializable;

import lombok.Data;

@Data
public class ComBatchDealRrecordBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long objId;

    private Integer objType;

    private String batchNo;

    private Integer status;

    private Date createTime;

    private Long createUserId;

    private String createUserName;

    private Date updateTime;

    private Integer dealType;

    private String failReason;

    private Long supplierShopId;

    private String remark;

    private Integer onShelveWay;

    private String taskId;

    private String ext1;

    private String ext2;

    private String ext3;

    private String ext4;

    private String ext5;

    private Long orderId;
}
