package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelItemUpdateAtomService;

import org.springframework.stereotype.Service;

/**
 * FscUocOrderRelItemUpdateAtomService declares no methods; this bean only lets its users
 * (FscComOrderItemDeleteAbilityServiceImpl) be injected.
 */
@Service
public class FscUocOrderRelItemUpdateAtomServiceImpl implements FscUocOrderRelItemUpdateAtomService {
}
