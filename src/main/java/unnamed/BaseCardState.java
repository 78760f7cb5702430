package unnamed;

public abstract class BaseCardState extends AbstractState{
}
