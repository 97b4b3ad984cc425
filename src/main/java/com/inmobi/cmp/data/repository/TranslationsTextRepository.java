/*
 * Supplies translated UI text. getTextTranslations is the only suspend-style call and takes a
 * Continuation. The per-screen getters and setPortalConfig are plain synchronous calls, and the
 * getters return their text models directly.
 */
package com.inmobi.cmp.data.repository;

import com.inmobi.cmp.core.model.portalconfig.PortalConfig;
import com.inmobi.cmp.data.model.CCPAScreen;
import com.inmobi.cmp.data.model.InitScreen;
import com.inmobi.cmp.data.model.LegInterestScreen;
import com.inmobi.cmp.data.model.OptionsScreen;
import com.inmobi.cmp.data.model.PartnerDetailLabel;
import com.inmobi.cmp.data.model.PartnerScreen;
import com.inmobi.cmp.data.model.PartnersDisclosureLabels;
import com.inmobi.cmp.data.model.StacksScreen;

import kotlin.coroutines.Continuation;

public interface TranslationsTextRepository {
    CCPAScreen getCCPAScreenText();

    Object getTextTranslations(Continuation continuation);

    InitScreen getInitScreenTexts();

    LegInterestScreen getLegInterestScreenTexts();

    OptionsScreen getOptionsScreenTexts();

    PartnerScreen getPartnerScreenTexts();

    PartnerDetailLabel getPartnersDetailLabels();

    PartnersDisclosureLabels getPartnersDisclosuresLabels();

    StacksScreen getStacksScreenTexts();

    /**
     * Takes a PortalConfig. The interface sets no order between this and the text calls, so any
     * such rule lives in implementations.
     */
    void setPortalConfig(PortalConfig portalConfig);
}
