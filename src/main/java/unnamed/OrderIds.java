package unnamed;

/**
 * Ids of the views of the unaccepted order card (layout view_unaccepted_order and its bonus
 * cards), as UnacceptedOrderView looks them up.
 */
public final class OrderIds {
    public static final int tvRestaurantTitle = R.id.tvRestaurantTitle;
    public static final int tvRestaurantAddress = R.id.tvRestaurantAddress;
    public static final int restAddressTile = R.id.restAddressTile;
    public static final int clientAddressTile = R.id.clientAddressTile;
    public static final int tvClientAddressTitle = R.id.tvClientAddressTitle;
    public static final int tvClientAddress = R.id.tvClientAddress;
    public static final int tvBonusAmount = R.id.tvBonusAmount;
    public static final int tvConfirmCaption = R.id.tvConfirmCaption;
    public static final int tvConfirmTimer = R.id.tvConfirmTimer;
    public static final int acceptBtn = R.id.acceptBtn;
    public static final int helpBtn = R.id.helpBtn;
    public static final int skipOrderBtn = R.id.button;
    public static final int progressTimer = R.id.progressTimer;
    public static final int bonusCardProgressive = R.id.bonusCardProgressive;
    public static final int tvDateProgressive = R.id.tvDateProgressive;
    public static final int tvAchievedAmountProgressive = R.id.tvAchievedAmountProgressive;
    public static final int tvMoneyAmountProgressive = R.id.tvMoneyAmountProgressive;
    public static final int tvNearestMoneyAmountProgressive = R.id.tvNearestMoneyAmountProgressive;
    public static final int tvNextTargetProgressive = R.id.tvNextTargetProgressive;
    public static final int incentivesProgressBarProgressive = R.id.incentivesProgressBarProgressive;
    public static final int bonusCardGoal = R.id.bonusCardGoal;
    public static final int tvDateGoal = R.id.tvDateGoal;
    public static final int tvNearestTargetGoal = R.id.tvNearestTargetGoal;
    public static final int tvAchievedAmountGoal = R.id.tvAchievedAmountGoal;
    public static final int incentivesProgressBarGoal = R.id.incentivesProgressBarGoal;
    public static final int startRoutePoint = R.id.startRoutePoint;
    public static final int dottedLine = R.id.dottedLine;
    public static final int endRoutePoint = R.id.endRoutePoint;
    public static final int orderWeightTv = R.id.orderWeightTv;
}
