package unnamed;

public final class ComponentInitializer extends LambdaBase implements Function0 {
    public final ComponentDependencies $dependencies;
    public final ComponentImpl2 this$0;

    public ComponentInitializer(ComponentDependencies componentDependencies, ComponentImpl2 componentImpl2) {
        super(0);
        this.$dependencies = componentDependencies;
        this.this$0 = componentImpl2;
    }

    @Override
    public Object invoke() {
        performInjection();
        return Unit.INSTANCE;
    }

    public final void performInjection() {
        DaggerComponent.builder().dependencies_(this.$dependencies).inject(this.this$0);
    }
}
