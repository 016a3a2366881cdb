/*
 * Holds one status-change log entry for a settlement record: the record's id and number, its type,
 * its status before and after the change, and who created the entry and when. A creation-time
 * window and a sort string sit alongside the stored fields, so one object can carry both row data
 * and those criteria.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
public class FscSettlePlatformChangeLogPO implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form stable across recompiles; changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 9200140848683917393L;
    /**
     * 主键ID
     */
    private Long logId;
    /**
     * 主表Id，如押款记录 id
     */
    private Long objId;
    /**
     * 主单编号，如押款单编号
     */
    private String objNo;
    /**
     * 记录类型
     */
    private Integer objType;
    /**
     * 创建人
     */
    private String createUserName;
    /**
     * 创建人id
     */
    private Long createUserId;
    /**
     * 创建人账号
     */
    private String createUserAccount;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 开始时间
     */
    private Date createTimeStart;
    /**
     * 结束时间
     */
    private Date createTimeEnd;
    /**
     * 备注
     */
    private String remark;
    /**
     * 操作后的单据状态
     */
    private Integer systemAfter;
    /**
     * 操作前的单据状态
     */
    private Integer systemBefore;
    /**
     * 备用字段1
     */
    private String ext1;
    /**
     * 备用字段2
     */
    private String ext2;
    /**
     * 备用字段3
     */
    private String ext3;
    /**
     *  排序字段
     */
    private String orderBy;
}
