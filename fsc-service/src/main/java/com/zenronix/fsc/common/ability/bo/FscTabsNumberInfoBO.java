/*
 * Serializable Lombok data holder for one tab: its id, name and an Integer count.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscTabsNumberInfoBO implements Serializable {

    /**
     * Fixed serialVersionUID keeps serialized forms compatible across builds.
     */
    private static final long serialVersionUID = 2920540779924757725L;

    /** tab标识**/
    private String tabId;

    /** tab名称 **/
    private String tabName;

    /** tab数字 **/
    private Integer tabsCount;

}
