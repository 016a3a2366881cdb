/*
 * Stand-in for UmcTaskRspBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.daiban.bo;

import com.zenronix.umc.general.ability.bo.MemberAbilityBO;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcTaskRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<MemberAbilityBO> list;
}
