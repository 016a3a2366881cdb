/*
 * Request holder for WeChat bill reconciliation calls. It carries filters (WeChat and own order
 * numbers, status, reconciliation code, creation-time window, creator), paging numbers, record
 * ids, and two lists of FscWxReconciliationBO entries: one from orders and one from the imported
 * platform bill. Lombok @Data generates the accessors, and equals/hashCode also compare the
 * FscReqBaseBO fields because callSuper is true.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscWxReconciliationReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 11111L;
    /**
     * 文件路径
     */
    private String fileUrl;
    /**
     * Record ids are kept as a list so that one request can target several rows.
     */
    private List<Long> ids;
    /**
     * 微信平台订单号
     */
    private String wechatOrderNumber;
    /**
     * 订单号
     */
    private String ygOrderNo;
    /**
     * 状态
     */
    private Integer reconciliationStatus;
    /**
     * 订单信息
     */
    private List<FscWxReconciliationBO> order;
    /**
     * 平台账单
     */
    private List<FscWxReconciliationBO> importInfo;
    /**
     * 订单账单更新信息
     */
    private FscWxReconciliationOrderBO fscWxReconciliationOrderBO;

    /**
     * No default is set here, so pageSize and pageNo stay null unless the caller fills them in.
     */
    private Integer pageSize;

    /**
     * 当前第几页
     */
    private Integer pageNo;
    /**
     * 对账编码
     */
    private String reconciliationCode;

    /**
     * 创建时间-开始
     */
    private Date createTimeStart;
    /**
     * 创建时间-结束
     */
    private Date createTimeEnd;


    /**
     * 创建人ID
     */
    private Long createUserId;
    /**
     * 创建人名称
     */
    private String createUserName;
    /**
     * 创建人昵称
     */
    private String createName;
    /**
     * 主键id
     */
    private Long id;
    /**
     * 扩展字段
     */
    private String ext3;
}
