/*
 * Serializable Lombok data holder for a settlement relationship: a String id, a numeric type, and
 * its state as both number and text.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscProFscRelInfoBo implements Serializable {


    private static final long serialVersionUID = 2467291706500836575L;
    private Integer relState;//关联方结算关系状态
    private String relStateStr;//关联方结算/受控关系状态
    private String relId;//结算主体关联关系id
    private Integer relType;//类型

}
