/*
 * Request criteria for a paged list of imported write-off files, with paging fields inherited from
 * the base class; it offers an exact creation time alongside separate start and end bounds for
 * import time.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;

@Data
public class FscImportWriteOffFileListQueryAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = -1433106359416397522L;

    /**
     * 核销单ID
     */
    private Long writeOffId;

    /**
     * 文件名
     */
    private String writeOffFileName;

    /**
     * 文件路径
     */
    private String writeOffUrl;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 导入开始时间
     */
    private Date createTimeStart;

    /**
     * 导入结束时间
     */
    private Date createTimeEnd;

}
