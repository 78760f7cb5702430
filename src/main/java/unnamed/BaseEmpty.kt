package unnamed

/**
 * The problems screen's states (ProblemsViewModel's, which ProblemsFragment renders), whose
 * LoadingState the tariff description's view model also sets (ItemsFragment renders BaseModels);
 * abstract, as the Java states extend it too.
 */
abstract class BaseEmpty : BaseModel()
