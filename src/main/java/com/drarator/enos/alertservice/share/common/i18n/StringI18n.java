package com.drarator.enos.alertservice.share.common.i18n;

import java.io.Serializable;

/**
 * A text in several languages; only named here, in fields and signatures.
 */
public class StringI18n implements Serializable {
    /**
     * Fixed, so rules serialized with these texts stay readable across builds.
     */
    private static final long serialVersionUID = 1L;
}
