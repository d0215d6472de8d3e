/*
 * Lists the available jobs, pairing each job class with the panel class that configures it and the
 * text shown for it.
 */
package ldaputil.jobs;

import fenvivel.jobpanels.CacheStatsPanel;
import fenvivel.jobpanels.CompareCsvPanel;
import fenvivel.jobpanels.CompareDnRdnPanel;
import fenvivel.jobpanels.DriverCacheDumpPanel;
import fenvivel.jobpanels.EDirectoryStatisticsPanel;
import fenvivel.jobpanels.ImportCsvPanel;
import fenvivel.jobpanels.NrfCountPanel;
import fenvivel.jobpanels.ObjectCountPanel;
import fenvivel.jobpanels.ObsoleteEntitlementPanel;
import fenvivel.jobpanels.RevokeEntitlementsPanel;
import fenvivel.jobpanels.UniversalPasswordStatusPanel;

/**
 * Each JobType must have a corresponding JobPanel!
 */
public enum JobType
{
    /**
     * Description strings serve only as display text; nothing shown here looks a constant up by
     * them.
     */
    COMPAREDNWITHATTR(CompareDnJob.class, CompareDnRdnPanel.class, "Compare DN with RDN from string"),
    DUMPDRIVERCACHETOFILE(DumpCacheJob.class, DriverCacheDumpPanel.class, "Dump driver cache to file"),
    CHECKUNIVERSALPASSWORDSTATUS(UniversalPasswordStatusJob.class, UniversalPasswordStatusPanel.class, "Check Universal Password Status"),
    IMPORTCSV(ImportCsvJob.class, ImportCsvPanel.class, "Import attribute values from CSV"),
    GATHERIDMDRIVERCACHESTATS(DriverStatsJob.class, CacheStatsPanel.class, "Gather cache statics"),
    OBSOLETEENTITLEMENTREFCHECK(ObsoleteEntitlementRefCheckJob.class, ObsoleteEntitlementPanel.class, "Check for obsolete entitlement values"),
    OBJECTSTATS(ObjectClassCountJob.class, ObjectCountPanel.class, "Gather number of objects"),
    GETNUMBEROFNRFVALUES(ObjectAttributeReportJob.class, NrfCountPanel.class,"Get number of nrf-values on users"),
    MONITOREDIRSTATS(MonitorEDirectoryJob.class, EDirectoryStatisticsPanel.class,"Monitor eDirectory statistics"),
    COMPARECSV(CompareCsvJob.class, CompareCsvPanel.class, "Compare CSV"),
    REVOKEENTITLEMENT(RevokeEntitlementsJob.class, RevokeEntitlementsPanel.class, "Revoke entitlements");

    private final Class jobClass;
    private final Class panelClass;
    private final String description;

    /**
     * Each constant binds its three values at declaration, and values() returns the constants in
     * the order written above.
     */
    private JobType(Class jobClass, Class panelClass, String description)
    {
        this.jobClass = jobClass;
        this.panelClass = panelClass;
        this.description = description;
    }

    /**
     * Returns a raw Class, so callers get no compile-time check of the panel type and must cast
     * any instance they create from it.
     */
    public Class getPanelClass()
    {
        return panelClass;
    }

    /**
     * Returns the description instead of the constant name, so anything that renders a constant as
     * text shows, e.g., Import attribute values from CSV for IMPORTCSV; name() still yields the
     * identifier.
     */
    @Override
    public String toString()
    {
        return description;
    }
}
