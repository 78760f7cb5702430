package unnamed;

/**
 * What ProviderFactory2 builds over the day details' mapper (no member is read).
 */
public final class ActivenessDayDetailsConverter {
    public final DayDetailsReportResponseMapper mapper;

    public ActivenessDayDetailsConverter(DayDetailsReportResponseMapper mapper) {
        this.mapper = mapper;
    }
}
