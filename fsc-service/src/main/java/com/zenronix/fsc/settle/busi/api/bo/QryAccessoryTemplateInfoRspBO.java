/*
 * Response that describes one attachment template through four strings: its code, its display
 * name, a file location and a free-text remark.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryAccessoryTemplateInfoRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    /** 附件模板编号 */
    private String accessoryCode;

    /** 附件模板名称 */
    private String accessoryName;

    /** 附件模板文件地址 */
    private String accessoryUrl;

    /** 备注 */
    private String remark;
}
