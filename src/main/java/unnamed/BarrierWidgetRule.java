/*
 * Runs a Barrier widget inside a layout dependency graph. apply links the barrier's target node to
 * one edge node of each referenced child, picked by barrier type: 0 left, 1 right, 2 top, 3
 * bottom. update then resolves the target to the smallest (types 0 and 2) or largest (types 1 and
 * 3) child value plus the margin. applyToWidget writes that value back as a horizontal or vertical
 * final position. update reads the links apply builds, so apply must run first.
 */
package unnamed;

import java.util.Iterator;

public class BarrierWidgetRule extends WidgetRun {
   @Override
   public void clear() {
      this.runGroup = null;
      this.target.clear();
   }

   @Override
   public void update(Dependency dependency) {
      Barrier barrier = (Barrier)this.widget;
      int barrierType = barrier.getBarrierType();
      // -1 means no source has been seen yet, so the first source value always becomes the
      // minimum; if apply added no sources, types 0 and 2 resolve to -1 plus the margin.
      int barrierValue = -1;
      // Starts at 0, so with no sources types 1 and 3 resolve to the margin alone.
      int max = 0;
      Iterator iterator = this.target.targets.iterator();

      // The outer loop runs only once; the return after resolve ends it.
      while(true) {
         while(iterator.hasNext()) {
            DependencyNode source = (DependencyNode)iterator.next();
            int value = source.value;
            if (barrierValue == -1 || value < barrierValue) {
               barrierValue = value;
            }

            if (max < value) {
               max = value;
            }
         }

         // Types other than 0 and 2 take the largest edge. Example: sources 10, 30 and 20 with
         // margin 5 resolve a type 0 barrier to 15 and a type 1 barrier to 35.
         if (barrierType != 0 && barrierType != 2) {
            this.target.resolve(max + barrier.getMargin());
         } else {
            this.target.resolve(barrierValue + barrier.getMargin());
         }

         return;
      }
   }

   @Override
   public boolean supportsWrapComputation() {
      return false;
   }

   @Override
   public void apply() {
      ConstraintWidget widget = this.widget;
      int i;
      if (widget instanceof Barrier) {
         Barrier barrier = (Barrier)widget;
         this.target.delegateToWidgetRun = true;
         int barrierType = barrier.getBarrierType();
         boolean allowsGoneWidget = barrier.getAllowsGoneWidget();
         // Each case sets the node type, then gathers children's nodes as sources, skipping
         // children whose visibility is 8 unless allowsGoneWidget is set.
         switch(barrierType) {
            case 0:
               this.target.type = DependencyNode.Type.LEFT;

               for(i = 0; i < barrier.mWidgetsCount; i++) {
                  ConstraintWidget child = barrier.mWidgets[i];
                  if (allowsGoneWidget || child.getVisibility() != 8) {
                     DependencyNode type = child.horizontalRun.target;
                     type.dependencies.add(this.target);
                     this.target.targets.add(type);
                  }
               }

               // Links the barrier's own horizontal nodes in the opposite direction to the child
               // links: each node gets the target added to its targets.
               this.connectTo(this.widget.horizontalRun.target);
               this.connectTo(this.widget.horizontalRun.end);
               return;
            case 1:
               this.target.type = DependencyNode.Type.RIGHT;

               for(i = 0; i < barrier.mWidgetsCount; i++) {
                  ConstraintWidget child = barrier.mWidgets[i];
                  if (allowsGoneWidget || child.getVisibility() != 8) {
                     DependencyNode type = child.horizontalRun.end;
                     type.dependencies.add(this.target);
                     this.target.targets.add(type);
                  }
               }

               this.connectTo(this.widget.horizontalRun.target);
               this.connectTo(this.widget.horizontalRun.end);
               return;
            case 2:
               this.target.type = DependencyNode.Type.TOP;

               for(i = 0; i < barrier.mWidgetsCount; i++) {
                  ConstraintWidget child = barrier.mWidgets[i];
                  if (allowsGoneWidget || child.getVisibility() != 8) {
                     DependencyNode type = child.verticalRun.target;
                     type.dependencies.add(this.target);
                     this.target.targets.add(type);
                  }
               }

               this.connectTo(this.widget.verticalRun.target);
               this.connectTo(this.widget.verticalRun.end);
               return;
            case 3:
               this.target.type = DependencyNode.Type.BOTTOM;

               for(i = 0; i < barrier.mWidgetsCount; i++) {
                  ConstraintWidget child = barrier.mWidgets[i];
                  if (allowsGoneWidget || child.getVisibility() != 8) {
                     DependencyNode type = child.verticalRun.end;
                     type.dependencies.add(this.target);
                     this.target.targets.add(type);
                  }
               }

               this.connectTo(this.widget.verticalRun.target);
               this.connectTo(this.widget.verticalRun.end);
               return;
         }
      }
   }

   @Override
   public void applyToWidget() {
      ConstraintWidget widget = this.widget;
      if (widget instanceof Barrier) {
         int type = ((Barrier)widget).getBarrierType();
         // Types 0 and 1 are horizontal barriers; every other type writes the value vertically.
         if (type != 0 && type != 1) {
            this.widget.setFinalVertical(this.target.value);
         } else {
            this.widget.setFinalHorizontal(this.target.value);
         }
      }
   }

   /**
    * Adds the node to the target's dependencies and the target to the node's targets.
    */
   public final void connectTo(DependencyNode node) {
      this.target.dependencies.add(node);
      node.targets.add(this.target);
   }

   public BarrierWidgetRule(ConstraintWidget widget) {
      super(widget);
   }
}
