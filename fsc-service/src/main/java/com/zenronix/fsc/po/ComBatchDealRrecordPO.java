/*
 * Serializable record of a batch-processing entry; Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString from every field below, including the date-range and id-list
 * fields.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ComBatchDealRrecordPO implements Serializable {

    /**
     * Fixed so serialized instances stay readable after recompiling; changing it makes earlier
     * serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 4647617148560074087L;
    private Long id;
    private Long objId;
    private Integer objType;
    private String batchNo;
    private Integer status;
    private Date createTime;
    private Date createTimeStart;
    private Date createTimeEnd;
    private Long createUserId;
    private String createUserName;
    private Date updateTime;
    private Date updateTimeStart;
    private Date updateTimeEnd;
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
    private List<Long> objIds;
    private List<Long> ids;

    /**
     * 下面为查询条件
     */
    private Long orderId;
    private String orderBy;

}
