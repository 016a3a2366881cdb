/*
 * Declares one atom operation, dealRelUpdate, whose response carries only the base result fields
 * inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.extension.busibase.atom.api;

import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocOrderRelUpdateAtomRspBO;

/**
 * BkFscUocOrderRelUpdateAtomService
 */
public interface BkFscUocOrderRelUpdateAtomService {

    BkFscUocOrderRelUpdateAtomRspBO dealRelUpdate(BkFscUocOrderRelUpdateAtomReqBO reqBO);
}
