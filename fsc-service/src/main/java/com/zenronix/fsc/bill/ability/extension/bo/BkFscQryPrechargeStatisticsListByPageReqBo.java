/*
 * Request bean for a paged precharge statistics query, carrying supplier, fee bearer, creator,
 * creation time and precharge number fields next to the paging settings it inherits from
 * BasePageReqBo.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.dyc.base.bo.BasePageReqBo;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscQryPrechargeStatisticsListByPageReqBo extends BasePageReqBo {

    private static final long serialVersionUID = 100000000677843586L;

    private Long fscPrechargeStatisticsId;

    private Long supplierId;

    private String supplierName;

    private Long feeBearId;

    private String feeBearName;

    private Date createTime;

    private Long createOperId;

    private String createOperName;

    private String fscPrechargeNo;

    @DocField(value = "运营方查询类型： 1 向上查找机构下的所有部门 2 向上查询机构")
    private Integer proQryType;
}
